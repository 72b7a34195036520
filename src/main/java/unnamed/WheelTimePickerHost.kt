package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * WheelTimePicker in the terms of TimePickerComposeView: [interval] is the minute step,
 * [useCachedValidation] keeps the first adjusted time, and [validator] decides which times
 * [onTimeSelected] may report (a refused time moves the wheels to the next allowed one).
 */
@Composable
fun WheelTimePicker(
    pickerDisplayMode: PickerDisplayMode,
    interval: Int,
    time: TimeValue,
    is24HourFormat: Boolean,
    useCachedValidation: Boolean,
    backgroundColor: Color,
    onTimeSelected: (Int, Int) -> Unit,
    validator: ((Int, Int) -> Boolean)?,
) {
    WheelTimePicker(
        mode = if (pickerDisplayMode == PickerDisplayMode.INLINE) PickerMode.INLINE else PickerMode.DIALOG,
        step = interval,
        value = time,
        is24Hour = is24HourFormat,
        keepAdjustedTime = useCachedValidation,
        overlayColor = backgroundColor,
        onValueChange = onTimeSelected,
        isAllowed = validator ?: { _, _ -> true },
    )
}
