/*
 * Wraps a wheel-style Compose time picker in an Android View. The init block may override the
 * inline background color from XML attributes. That color and pickerDisplayMode decide the color
 * Content gives to both PickerHost and WheelTimePicker. Interval, format, cached validation and
 * validator live in Compose state, so their setters recompose the picker. Each pick reaches the
 * listener before it is stored for getSelectedTime.
 */
package com.belmevik.core.ui.common.picker.datetime.compose.timepicker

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
import com.naver.whaleclass.R
import unnamed.DefaultTimeValidator
import unnamed.PickerDisplayMode
import unnamed.PickerHost
import unnamed.TimePickerStyleable
import unnamed.TimeValue
import unnamed.WheelTimePicker

/**
 * [PickerDisplayMode]를 지원하는 시간 선택기
 *
 * @param context The context
 * @param attrs The attributes of the XML tag that is inflating the view.
 */
class TimePickerComposeView(context: Context, attrs: AttributeSet?) : AbstractComposeView(context, attrs, 0) {

    /**
     * It is public and is not Compose state. It starts as the app background color resource and
     * can be replaced in init.
     */
    var backgroundInlineColor: Int = context.getColor(R.color.background)

    private val time: MutableState<TimeValue> = mutableStateOf(TimeValue(0, 0))

    /**
     * The value goes to WheelTimePicker's interval parameter and defaults to 5. setIntervalTime
     * writes the given value as is.
     */
    private val interval = mutableIntStateOf(5)

    var pickerDisplayMode: PickerDisplayMode = PickerDisplayMode.INLINE

    /**
     * Null makes Content use DateFormat.is24HourFormat(context). setIs24HourFormat accepts only
     * true or false, so after the first call the device setting is never used again.
     */
    private val is24HourFormatState: MutableState<Boolean?> = mutableStateOf(null)

    private val useCachedValidationState: MutableState<Boolean> = mutableStateOf(true)

    /**
     * It starts with a DefaultTimeValidator instance. setValidator takes a non-null function, so
     * the validator can be replaced but never removed.
     */
    private val validatorState: MutableState<((hour: Int, minute: Int) -> Boolean)?> = mutableStateOf(DefaultTimeValidator())

    private val selectedTimeState: MutableState<Pair<Int, Int>?> = mutableStateOf(null)
    private var onTimeSelectedListener: ((selectedHour: Int, selectedMinute: Int) -> Unit)? = null

    /**
     * The init block runs after the property initializers above it, so backgroundInlineColor
     * already holds the resource color. That color is the fallback when attribute index 0 is
     * missing.
     */
    init {
        val styleable = context
            .theme
            .obtainStyledAttributes(attrs, TimePickerStyleable.attrs, 0, 0)
        backgroundInlineColor = styleable.getColor(0, backgroundInlineColor)
        // The TypedArray must be recycled once its value has been read.
        styleable.recycle()
    }

    /**
     * The getter is evaluated on each composition. SHEET and CUSTOM use the overlay resource, and
     * the other modes use backgroundInlineColor.
     */
    private val backgroundColor: Int
        get() = when (pickerDisplayMode) {
            PickerDisplayMode.INLINE -> backgroundInlineColor
            PickerDisplayMode.SHEET -> context.getColor(R.color.background_overlay)
            PickerDisplayMode.LAYER -> backgroundInlineColor
            PickerDisplayMode.CUSTOM -> context.getColor(R.color.background_overlay)
            // Inside a calendar the picker takes the calendar's inline color.
            PickerDisplayMode.IN_CALENDAR -> backgroundInlineColor
        }

    @Composable
    override fun Content() {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)

        PickerHost(
            pickerDisplayMode = pickerDisplayMode,
            backgroundColor = Color(backgroundColor),
        ) {
            // The listener runs before selectedTimeState is set, so calling getSelectedTime inside
            // it returns the previous pair, or null before the first pick.
            WheelTimePicker(
                pickerDisplayMode = pickerDisplayMode,
                interval = interval.intValue,
                time = time.value,
                is24HourFormat = is24HourFormatState.value ?: DateFormat.is24HourFormat(context),
                useCachedValidation = useCachedValidationState.value,
                backgroundColor = Color(backgroundColor),
                onTimeSelected = { selectedHour, selectedMinute ->
                    onTimeSelectedListener?.invoke(selectedHour, selectedMinute)
                    selectedTimeState.value = selectedHour to selectedMinute
                },
                validator = validatorState.value,
            )
        }
    }

    /**
     * 현재 선택된 시간을 (시, 분) 페어로 제공합니다.
     */
    fun getSelectedTime(): Pair<Int, Int>? {
        return selectedTimeState.value
    }

    /**
     * [interval] 값으로 인터벌 타임이 사용됩니다.
     */
    fun setIntervalTime(intervalTime: Int) {
        this.interval.intValue = intervalTime
    }

    /**
     * 12시간 형식(```false```), 24시간 형식(```true```)을 설정할 수 있습니다.
     * ```true``` 또는 ```false```가 아닐 떄, 연결된 View 의 ```context```를 사용합니다.
     */
    fun setIs24HourFormat(is24Hour: Boolean) {
        this.is24HourFormatState.value = is24Hour
    }

    /**
     * Only one listener is held, and a new call replaces the earlier one.
     */
    fun setOnTimeSelectedListener(listener: (selectedHour: Int, selectedMinute: Int) -> Unit) {
        onTimeSelectedListener = listener
    }

    fun setUseCachedValidation(useCached: Boolean) {
        this.useCachedValidationState.value = useCached
    }

    /**
     * 선택할 수 없는 시간을 설정할 수 있습니다.
     */
    fun setValidator(validator: (hour: Int, minute: Int) -> Boolean) {
        this.validatorState.value = validator
    }

    /**
     * No composition is created on attach. It begins when the view is measured or
     * createComposition is called.
     */
    override val shouldCreateCompositionOnAttachedToWindow = false
}
