package com.belmevik.core.ui.common.picker.datetime.compose.weektime

import android.text.format.DateFormat
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import unnamed.DayValue
import unnamed.WeekdayPicker

/** The time a week picker starts on. */
internal data class StartTime(val hour: Int, val minute: Int)

/**
 * A weekday wheel beside a time wheel. Unless [slideLimit], the weekday wheel starts with a
 * "no selection" row (day 0). Picks go to [onTimeSelected] as (Calendar day of week, hour, minute).
 */
@Composable
internal fun WeekTimePickerContent(
    startTime: StartTime,
    intervalTimeInt: Int,
    slideLimit: Boolean,
    selectedDayOfWeek: Int,
    is24HourFormat: Boolean?,
    useCachedValidation: Boolean,
    onTimeSelected: (Int, Int, Int) -> Unit,
) {
    WeekdayPicker(
        timePickerMode = intervalTimeInt,
        initialValue = DayValue(selectedDayOfWeek, startTime.hour, startTime.minute),
        onValueChange = onTimeSelected,
        dayOfWeek = selectedDayOfWeek,
        includeNoSelection = !slideLimit,
        timePickerEnabled = is24HourFormat ?: DateFormat.is24HourFormat(LocalContext.current),
        timePickerCyclic = useCachedValidation,
    )
}
