/*
 * Shows three wheels that write each finished scroll into one remembered date state. An effect
 * watches that state, clamps each new pick to the month's length and to the min and max dates,
 * writes back any corrected date and reports it. The day wheel's count follows the current year
 * and month.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import java.util.Calendar

/**
 * Year, month and day wheels over [yearRange], kept within [minDate]..[maxDate] when they are
 * set. Each settled pick goes to [onDateSelected] as (millis at midnight, year, zero-based month,
 * day of month).
 */
@Composable
fun DatePicker(
    yearRange: YearRange,
    selectedDate: CalendarDate,
    minDate: CalendarDate?,
    maxDate: CalendarDate?,
    backgroundColor: Color,
    onDateSelected: (Long, Int, Int, Int) -> Unit,
) {
    val years = remember(yearRange) { yearRange.toList() }
    val date = remember { mutableStateOf(selectedDate) }
    val current = date.value
    // Recomputed only when the year or month changes: year 2024 with month 1 (February) gives 29.
    val daysInMonth = remember(current.year, current.month) {
        Calendar.getInstance().apply { clear(); set(current.year, current.month, 1) }
            .getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    LaunchedEffect(Unit) {
        // drop(1) skips the initial selectedDate, so only picks made on the wheels are reported.
        snapshotFlow { date.value }.distinctUntilChanged().drop(1).collect { picked ->
            var value = picked.copy(dayOfMonth = picked.dayOfMonth.coerceAtMost(daysOf(picked.year, picked.month)))
            // Bounds are checked after the day clamp, min before max, and an out-of-range pick
            // becomes the whole bound date.
            if (minDate != null && value.toDate().before(minDate.toDate())) value = minDate
            if (maxDate != null && value.toDate().after(maxDate.toDate())) value = maxDate
            // Only a changed date is written back, so the next composition hands the wheels the
            // corrected indices.
            if (value != picked) {
                date.value = value
            }
            onDateSelected(value.toDate().time, value.year, value.month, value.dayOfMonth)
        }
    }

    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp)) {
            // indexOf gives -1 for a year outside yearRange, and coerceAtLeast(0) then starts this
            // wheel at the first year.
            WheelPicker(
                modifier = Modifier.weight(1f),
                size = DpSize(150.dp, 40.dp),
                startIndex = years.indexOf(current.year).coerceAtLeast(0),
                targetIndex = years.indexOf(current.year).coerceAtLeast(0),
                count = years.size,
                onScrollFinished = { index -> date.value = date.value.copy(year = years[index]) },
                content = { index -> Text(text = years[index].toString()) },
            )
            // The month is zero-based, so index 0 shows as 01.
            WheelPicker(
                modifier = Modifier.weight(1f),
                size = DpSize(150.dp, 40.dp),
                startIndex = current.month,
                targetIndex = current.month,
                count = 12,
                onScrollFinished = { index -> date.value = date.value.copy(month = index) },
                content = { index -> Text(text = (index + 1).toString().padStart(2, '0')) },
            )
            // The index is the day minus one. When the month gets shorter, the count shrinks
            // before the effect clamps the day.
            WheelPicker(
                modifier = Modifier.weight(1f),
                size = DpSize(150.dp, 40.dp),
                startIndex = current.dayOfMonth - 1,
                targetIndex = current.dayOfMonth - 1,
                count = daysInMonth,
                onScrollFinished = { index -> date.value = date.value.copy(dayOfMonth = index + 1) },
                content = { index -> Text(text = (index + 1).toString().padStart(2, '0')) },
            )
        }
        // It is placed after the Row in the Box, so the overlay draws over the wheels.
        WheelPickerOverlay(backgroundColor)
    }
}

/**
 * Uses the same month-length rule as daysInMonth, for the effect's collector, where remember
 * cannot be called.
 */
private fun daysOf(year: Int, month: Int): Int =
    Calendar.getInstance().apply { clear(); set(year, month, 1) }.getActualMaximum(Calendar.DAY_OF_MONTH)
