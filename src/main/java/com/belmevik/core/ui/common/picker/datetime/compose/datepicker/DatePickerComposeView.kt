/*
 * Wraps a Compose date picker in an Android View so it can be placed in XML layouts and driven
 * from view code. Content reads the view's state and plain fields on each composition and passes
 * them to PickerHost and DatePicker. Each pick goes to the registered listener first, and then its
 * year and month are stored for getSelectedYearMonth.
 */
package com.belmevik.core.ui.common.picker.datetime.compose.datepicker

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.naver.whaleclass.R
import java.util.Calendar
import unnamed.CalendarDate
import unnamed.DatePicker
import unnamed.PickerDisplayMode
import unnamed.PickerHost
import unnamed.YearRange

/**
 * [PickerDisplayMode]를 지원하는 날짜 선택기
 *
 * @param context The context
 * @param attrs The attributes of the XML tag that is inflating the view.
 */
class DatePickerComposeView(context: Context, attrs: AttributeSet?) : AbstractComposeView(context, attrs, 0) {
    /**
     * This is a plain field, not Compose state, so a value set through setBackGroundInlineColor
     * shows only after Content composes again.
     */
    private var backgroundInlineColor: Int = context.getColor(R.color.background)

    /**
     * This state is public, so outside code can assign a new range, and the change recomposes the
     * picker.
     */
    val yearRange: MutableState<YearRange> = mutableStateOf(YearRange(1900, 2100, 1))
    /**
     * It has no initializer here and is assigned in init to today's date from the default
     * Calendar, so the month is zero-based (March is 2).
     */
    private val selectedDate: MutableState<CalendarDate>
    private val minDate: MutableState<CalendarDate?> = mutableStateOf(null)
    private val maxDate: MutableState<CalendarDate?> = mutableStateOf(null)
    var pickerDisplayMode: PickerDisplayMode = PickerDisplayMode.INLINE

    /**
     * It stays null until the first onDateSelected call, even though the picker opens on today.
     */
    private val selectedYearMonthState: MutableState<Pair<Int, Int>?> = mutableStateOf(null)
    private var onDateSelectedListener: ((selectedMillis: Long, selectedYear: Int, selectedMonth: Int, selectedDayOfMonth: Int) -> Unit)? = null

    init {
        val calendar = Calendar.getInstance()
        selectedDate =
            mutableStateOf(
                CalendarDate(
                    year = calendar.get(Calendar.YEAR),
                    month = calendar.get(Calendar.MONTH),
                    dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH),
                ),
            )
    }

    /**
     * The getter is evaluated on each composition: INLINE, LAYER and IN_CALENDAR use the inline
     * color, while SHEET and CUSTOM load the overlay color resource.
     */
    private val backgroundColor: Int
        get() =
            when (pickerDisplayMode) {
                PickerDisplayMode.INLINE -> backgroundInlineColor
                PickerDisplayMode.SHEET -> context.getColor(R.color.background_overlay)
                PickerDisplayMode.LAYER -> backgroundInlineColor
                PickerDisplayMode.CUSTOM -> context.getColor(R.color.background_overlay)
                // Inside a calendar the picker takes the calendar's inline color.
                PickerDisplayMode.IN_CALENDAR -> backgroundInlineColor
            }

    @Composable
    override fun Content() {
        // The composition is disposed when the view leaves the window or is released from a
        // pooling container.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)

        PickerHost(
            pickerDisplayMode = pickerDisplayMode,
            backgroundColor = Color(backgroundColor),
        ) {
            // The listener runs before selectedYearMonthState is updated, so calling
            // getSelectedYearMonth inside the listener still returns the previous pair, or null.
            DatePicker(
                yearRange = yearRange.value,
                selectedDate = selectedDate.value,
                minDate = minDate.value,
                maxDate = maxDate.value,
                backgroundColor = Color(backgroundColor),
                onDateSelected = { selectedMillis, selectedYear, selectedMonth, selectedDayOfMonth ->
                    onDateSelectedListener?.invoke(selectedMillis, selectedYear, selectedMonth, selectedDayOfMonth)
                    selectedYearMonthState.value = selectedYear to selectedMonth
                },
            )
        }
    }

    /**
     * 현재 선택된 (년, 월)을 제공합니다.
     */
    fun getSelectedYearMonth(): Pair<Int, Int>? {
        return selectedYearMonthState.value
    }

    fun setBackGroundInlineColor(color: Int) {
        backgroundInlineColor = color
    }

    fun setOnDateSelectedListener(listener: (selectedMillis: Long, selectedYear: Int, selectedMonth: Int, selectedDayOfMonth: Int) -> Unit) {
        onDateSelectedListener = listener
    }

    /**
     * Composition is not started in onAttachedToWindow. It waits until the view is measured or
     * createComposition is called.
     */
    override val shouldCreateCompositionOnAttachedToWindow = false
}
