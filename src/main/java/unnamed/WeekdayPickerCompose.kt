/*
 * Keeps the time in state, keyed to initialValue, and the weekday as an index into labels.
 * initialIndex maps dayOfWeek onto a wheel position, and the effect maps the scrolled index back
 * to a day. Scrolling the weekday wheel updates selectedIndex, and changing the time wheel
 * replaces state. Either change restarts the effect, which reports the combined value.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.naver.whaleclass.R

/**
 * A weekday wheel (Monday first, optionally after a "no selection" row) beside a time wheel, 2:3.
 * [dayOfWeek] uses java.util.Calendar numbering, 0 meaning none. [timePickerMode] is the minute
 * step, [timePickerEnabled] the 24-hour format and [timePickerCyclic] keeps the adjusted time.
 * Each change goes to [onValueChange] as (day of week, hour, minute).
 */
@Composable
fun WeekdayPicker(
    modifier: Modifier = Modifier,
    timePickerMode: Int,
    initialValue: DayValue,
    dividerColor: Color = colorResource(R.color.background_overlay),
    onValueChange: (Int, Int, Int) -> Unit,
    dayOfWeek: Int,
    includeNoSelection: Boolean,
    timePickerEnabled: Boolean,
    timePickerCyclic: Boolean,
) {
    // Reset to initialValue whenever the caller passes a different one; otherwise the time wheel's
    // edits survive recomposition.
    val state = remember(initialValue) { mutableStateOf(initialValue) }
    val noSelection = stringResource(R.string.cal_calendar_noselect)
    val days = listOf(
        stringResource(R.string.mail_remind_monday),
        stringResource(R.string.mail_remind_tuesday),
        stringResource(R.string.mail_remind_wednesday),
        stringResource(R.string.mail_remind_thursday),
        stringResource(R.string.mail_remind_friday),
        stringResource(R.string.mail_remind_saturday),
        stringResource(R.string.mail_remind_sunday),
    )
    val labels = remember(includeNoSelection, days) { if (includeNoSelection) listOf(noSelection) + days else days }
    // Maps the day of week onto the label list, which may start with the no-selection entry.
    val initialIndex = remember(dayOfWeek, includeNoSelection) {
        // With the no-selection row at 0, Calendar's Monday (2) lands at 1, Saturday (7) at 6 and
        // Sunday (1) last at 7. Without that row, (dayOfWeek + 5) % 7 sends Monday 2 to 0,
        // Saturday 7 to 5 and Sunday 1 to 6.
        val index = if (includeNoSelection) {
            when (dayOfWeek) {
                0 -> 0
                1 -> 7
                else -> dayOfWeek - 1
            }
        } else {
            (dayOfWeek + 5) % 7
        }
        // Clamps the index from out-of-range input: dayOfWeek 9 with the no-selection row gives 8,
        // clamped to 7. Without that row, dayOfWeek 0 gives (0 + 5) % 7 = 5, Saturday.
        index.coerceIn(0, labels.size - 1)
    }
    // Remembered without keys, so a later change of dayOfWeek or includeNoSelection does not move
    // the selection; only a finished scroll does.
    val selectedIndex = remember { mutableIntStateOf(initialIndex) }

    // Runs on first composition too, so onValueChange receives the starting values once before any
    // scroll.
    LaunchedEffect(state.value, selectedIndex.intValue) {
        val index = selectedIndex.intValue
        // Inverse of initialIndex: with the no-selection row, index 1 gives Monday (2) and 7 gives
        // Sunday (1). Without it, (index + 1) % 7 + 1 turns index 0 into 2 and index 6 into 1.
        val day = if (includeNoSelection) {
            when (index) {
                0 -> 0
                7 -> 1
                else -> index + 1
            }
        } else {
            (index + 1) % 7 + 1
        }
        val value = state.value
        onValueChange(day, value.hour, value.minute)
    }

    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Row(modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp)) {
            // The weekday wheel takes 2 of the 5 weight units and the time wheel 3; each finished
            // scroll stores the index, which restarts the effect above.
            WheelPicker(
                modifier = Modifier.weight(2f),
                size = DpSize(150.dp, 40.dp),
                startIndex = initialIndex,
                targetIndex = 0,
                count = labels.size,
                onScrollFinished = { index -> selectedIndex.intValue = index },
                content = { index -> Text(text = labels[index]) },
            )
            // Writes hour and minute back into state by copy, keeping the value's other fields,
            // and this also restarts the effect.
            WheelTimePicker(
                modifier = Modifier.fillMaxWidth().weight(3f),
                step = timePickerMode,
                value = TimeValue(state.value.hour, state.value.minute),
                isVisible = false,
                isFullHeight = false,
                is24Hour = timePickerEnabled,
                keepAdjustedTime = timePickerCyclic,
                onValueChange = { hour, minute -> state.value = state.value.copy(hour = hour, minute = minute) },
            )
        }
        // Placed after the Row in the Box, so the selection band is drawn over both wheels.
        Divider(dividerColor)
    }
}

/** The selection band of the weekday picker. */
@Composable
fun Divider(dividerColor: Color) {
    WheelPickerOverlay(dividerColor)
}
