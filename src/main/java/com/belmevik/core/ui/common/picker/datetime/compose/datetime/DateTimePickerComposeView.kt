/*
 * Hosts a combined date and time calendar picker in an Android View. The init block limits the
 * selectable range to the current calendar year and records today's date. The setters write
 * Compose state that Content reads, so each change recomposes CalendarPicker. Each selection goes
 * to the listener first and is then stored as a five-value tuple, which selectedDateTime exposes.
 */
package com.belmevik.core.ui.common.picker.datetime.compose.datetime

import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import java.util.Calendar
import java.util.TimeZone
import unnamed.CalendarDate
import unnamed.CalendarPicker
import unnamed.PickerHost
import unnamed.TimeValue
import unnamed.Tuple5

/**
 * 날짜 및 시간 선택기
 *
 * @param context The context
 * @param attrs The attributes of the XML tag that is inflating the view.
 */
class DateTimePickerComposeView(context: Context, attrs: AttributeSet?) : AbstractComposeView(context, attrs, 0) {
    private val minDate: MutableState<CalendarDate>
    private val maxDate: MutableState<CalendarDate>
    private val today: MutableState<CalendarDate>
    /**
     * It is passed to CalendarPicker as initIntervalTime and defaults to 5. setIntervalTime stores
     * the given Int as is.
     */
    private val interval = mutableIntStateOf(5)
    private val time: MutableState<TimeValue> = mutableStateOf(TimeValue(0, 0))
    private val endless: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Null means Content falls back to DateFormat.is24HourFormat(context), the device setting.
     * setIs24HourFormat takes a non-null Boolean, so after the first call the device setting is
     * never consulted again.
     */
    private val is24HourFormat: MutableState<Boolean?> = mutableStateOf(null)
    private val useCachedValidation: MutableState<Boolean> = mutableStateOf(true)

    /**
     * It holds year, month, dayOfMonth, hour and minute, and stays null until the first
     * onDateSelected call.
     */
    private val selectedDateTimeState: MutableState<Tuple5<Int, Int, Int, Int, Int>?> = mutableStateOf(null)
    private var onDateTimeSelectedListener: ((year: Int, month: Int, dayOfMonth: Int, hour: Int, minute: Int) -> Unit)? = null

    /**
     * It starts as null, and setValidator also accepts null, so a validator can be cleared again.
     */
    private val validatorState: MutableState<((year: Int, month: Int, dayOfMonth: Int, hour: Int, minute: Int) -> Boolean)?> =
        mutableStateOf(null)

    /**
     * 현재 선택된 날짜와 시간을 (년, 월, 일, 시간, 분) 튜플로 제공합니다.
     */
    val selectedDateTime: Tuple5<Int, Int, Int, Int, Int>? get() = selectedDateTimeState.value

    /**
     * Composition is not created on attach. It is deferred until the view is measured or
     * createComposition is called.
     */
    override val shouldCreateCompositionOnAttachedToWindow = false

    /**
     * Both bounds keep the year of the current date. For a current year Y, minDate becomes (Y, 0,
     * 1) and maxDate becomes (Y, 11, 31), with months zero-based as Calendar reports them.
     */
    init {
        // 올해 1월 1일
        val minCalendar = Calendar.getInstance(TimeZone.getDefault())
        minCalendar.set(Calendar.MONTH, Calendar.JANUARY)
        minCalendar.set(Calendar.DAY_OF_MONTH, 1)
        minDate = mutableStateOf(
            CalendarDate(
                minCalendar.get(Calendar.YEAR),
                minCalendar.get(Calendar.MONTH),
                minCalendar.get(Calendar.DAY_OF_MONTH),
            ),
        )
        // 올해 12월 31일
        val maxCalendar = Calendar.getInstance(TimeZone.getDefault())
        maxCalendar.set(Calendar.MONTH, Calendar.DECEMBER)
        maxCalendar.set(Calendar.DAY_OF_MONTH, 31)
        maxDate = mutableStateOf(
            CalendarDate(
                maxCalendar.get(Calendar.YEAR),
                maxCalendar.get(Calendar.MONTH),
                maxCalendar.get(Calendar.DAY_OF_MONTH),
            ),
        )
        // Both calls use the device's default time zone, the same zone as the bounds above, so
        // today and the range agree on the current year.
        val todayCalendar = Calendar.getInstance()
        today = mutableStateOf(
            CalendarDate(
                todayCalendar.get(Calendar.YEAR),
                todayCalendar.get(Calendar.MONTH),
                todayCalendar.get(Calendar.DAY_OF_MONTH),
            ),
        )
    }

    @Composable
    override fun Content() {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)

        PickerHost {
            // No display mode is passed, and the background is transparent. The listener runs
            // before selectedDateTimeState changes, so reading selectedDateTime inside the
            // listener still gives the previous tuple.
            CalendarPicker(
                pickerDisplayMode = null,
                initIntervalTime = interval.intValue,
                initTime = time.value,
                minDate = minDate.value,
                maxDate = maxDate.value,
                today = today.value,
                isEndless = endless.value,
                is24HourFormat = is24HourFormat.value ?: DateFormat.is24HourFormat(context),
                useCachedValidation = useCachedValidation.value,
                backgroundColor = Color.Transparent,
                onDateSelected = { year, month, dayOfMonth, hour, minute ->
                    onDateTimeSelectedListener?.invoke(year, month, dayOfMonth, hour, minute)
                    selectedDateTimeState.value = Tuple5(year, month, dayOfMonth, hour, minute)
                },
                validator = validatorState.value,
            )
        }
    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    fun setOnDateTimeSelectedListener(listener: (year: Int, month: Int, dayOfMonth: Int, hour: Int, minute: Int) -> Unit) {
        onDateTimeSelectedListener = listener
    }

    /**
     * 선택할 수 없는 날짜와 시간을 설정할 수 있습니다.
     */
    fun setValidator(validator: ((year: Int, month: Int, dayOfMonth: Int, hour: Int, minute: Int) -> Boolean)?) {
        validatorState.value = validator
    }

    fun setUseCachedValidation(useCached: Boolean) {
        useCachedValidation.value = useCached
    }

    fun setEndless(isEndless: Boolean) {
        endless.value = isEndless
    }

    fun setIntervalTime(intervalTime: Int) {
        interval.intValue = intervalTime
    }

    /**
     * 후보값을 진행하여 선택할 때, 12시간 형식, 24시간 형식을 설정할 수 있습니다.
     * ```true``` 또는 ```false```가 아닐 떄, 연결된 View 의 ```context```를 사용합니다.
     */
    fun setIs24HourFormat(is24Hour: Boolean) {
        this.is24HourFormat.value = is24Hour
    }
}
