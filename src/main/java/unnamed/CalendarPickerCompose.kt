/*
 * CalendarPicker hands its arguments to CalendarPickerContent under new names. The content keeps
 * two pairs of state. The settled date and time are set when a wheel stops scrolling. The pending
 * date and time are set while a wheel turns. The pending pair feeds WheelDateTimePickerEffect,
 * which flags the wheels invalid. The settled pair keys a LaunchedEffect that either reports the
 * pick or moves both wheels to the slot nextAllowed finds. After a move, refreshTrigger is bumped
 * so the wheels redraw. datesBetween builds the list of days that the date wheel indexes into.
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.naver.whaleclass.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The date and time picker of DateTimePickerComposeView: a date wheel from [minDate] to
 * [maxDate] beside a time wheel. A settled pick that [validator] allows goes to
 * [onDateSelected] (year, zero-based month, day, hour, minute).
 */
@Composable
fun CalendarPicker(
    pickerDisplayMode: PickerDisplayMode?,
    initIntervalTime: Int,
    initTime: TimeValue,
    minDate: CalendarDate,
    maxDate: CalendarDate,
    today: CalendarDate,
    isEndless: Boolean,
    is24HourFormat: Boolean,
    useCachedValidation: Boolean,
    backgroundColor: Color,
    onDateSelected: (Int, Int, Int, Int, Int) -> Unit,
    validator: ((Int, Int, Int, Int, Int) -> Boolean)?,
) {
    // today becomes the first selected date, useCachedValidation becomes keepAdjustedTime, and
    // validator is used as the selection check.
    CalendarPickerContent(
        interval = initIntervalTime,
        time = initTime,
        minDate = minDate,
        maxDate = maxDate,
        selectedDate = today,
        isEndless = isEndless,
        is24Hour = is24HourFormat,
        keepAdjustedTime = useCachedValidation,
        onDateChanged = onDateSelected,
        onSelectionChanged = validator,
    )
}

/**
 * Lays out a date wheel and a time wheel side by side (2:3) over an overlay. The date range runs
 * from minDate to maxDate inclusive; today's row reads "today".
 */
@Composable
fun CalendarPickerContent(
    modifier: Modifier = Modifier,
    interval: Int,
    time: TimeValue,
    minDate: CalendarDate,
    maxDate: CalendarDate,
    selectedDate: CalendarDate,
    isEndless: Boolean,
    is24Hour: Boolean,
    keepAdjustedTime: Boolean,
    overlayColor: Color = colorResource(R.color.background_overlay),
    onDateChanged: (Int, Int, Int, Int, Int) -> Unit,
    onSelectionChanged: ((Int, Int, Int, Int, Int) -> Boolean)?,
) {
    val context = LocalContext.current
    // timeState is the settled time from the wheel's onValueChange. displayedTimeState is what the
    // time wheel is told to show, and only the effect below changes it.
    val timeState = remember { mutableStateOf(time) }
    val displayedTimeState = remember { mutableStateOf(time) }
    // A counter that the wheels watch; each bump makes them read their targets again.
    val refreshTrigger = remember { mutableIntStateOf(0) }
    val selectedDateState = remember { mutableStateOf(selectedDate) }
    // The pending values start equal to the settled ones, so the first validity check sees the
    // first pick.
    val pendingDateState = remember { mutableStateOf(selectedDateState.value) }
    val pendingTimeState = remember { mutableStateOf(timeState.value) }
    // With keepAdjustedTime, this holds the slot that nextAllowed found, so later refusals reuse
    // it without searching again.
    val adjustedState: MutableState<Pair<CalendarDate, TimeValue>?> = remember { mutableStateOf(null) }

    // Rebuilt only when a bound changes, because the bounds are the remember keys.
    val dates = remember(minDate, maxDate) { datesBetween(minDate, maxDate) }
    // Rows are compared by year and day of year against the device's current date, not against
    // selectedDate. Every other row uses the pattern from cal_picker_date in the default locale.
    val dateLabels = remember(dates) {
        val format = SimpleDateFormat(context.getString(R.string.cal_picker_date), Locale.getDefault())
        val now = Calendar.getInstance()
        dates.map { date ->
            val day = Calendar.getInstance().apply { this.time = date.toDate() }
            if (day.get(Calendar.YEAR) == now.get(Calendar.YEAR) && day.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) {
                context.getString(R.string.cal_today)
            } else {
                format.format(date.toDate())
            }
        }
    }

    // Starts valid, so the wheels are not marked invalid before the first check runs.
    val validState = remember { mutableStateOf(true) }
    // Marks the wheels invalid while the pick in progress is refused.
    WheelDateTimePickerEffect(pendingDateState, pendingTimeState, onSelectionChanged) { validState.value = it }

    // Reports a settled pick, or moves the wheels on to the next allowed time.
    LaunchedEffect(selectedDateState.value, timeState.value) {
        val date = selectedDateState.value
        val picked = timeState.value
        // A null validator allows every pick. So the !! below is reached only when a validator
        // exists.
        val allowed = onSelectionChanged == null ||
            onSelectionChanged(date.year, date.month, date.dayOfMonth, picked.hour, picked.minute)
        if (allowed) {
            onDateChanged(date.year, date.month, date.dayOfMonth, picked.hour, picked.minute)
            return@LaunchedEffect
        }
        // A cached slot is used as it is, even when the refused pick is not the one it was found
        // for.
        val next = adjustedState.value.takeIf { keepAdjustedTime }
            ?: nextAllowed(dates, date, picked, interval, onSelectionChanged!!)?.also {
                if (keepAdjustedTime) adjustedState.value = it
            }
            ?: return@LaunchedEffect
        // Changing both keys starts this effect again. The new pick is then checked and reported
        // on the allowed path.
        selectedDateState.value = next.first
        timeState.value = next.second
        displayedTimeState.value = next.second
        refreshTrigger.intValue++
    }

    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Row(modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp)) {
            // indexOf gives -1 when the settled date is not in the range. The start index falls
            // back to 0 in that case, but the target index does not.
            val currentIndex = dates.indexOf(selectedDateState.value)
            // Scrolling that has finished writes the settled date. Scrolling still in progress
            // writes only the pending date.
            WheelDatePicker(
                modifier = Modifier.weight(2f),
                size = DpSize(150.dp, 40.dp),
                startIndex = dates.indexOf(selectedDate).takeIf { it != -1 } ?: 0,
                targetIndex = currentIndex,
                count = dateLabels.size,
                isEndless = isEndless,
                onScrollFinished = { index -> selectedDateState.value = dates[index] },
                onSelectedIndexChange = { index -> pendingDateState.value = dates[index] },
                content = { index -> Text(text = dateLabels[index]) },
                updateTrigger = refreshTrigger,
            )
            // The time wheel shows displayedTimeState, reports a stop to timeState and a turn to
            // pendingTimeState, and is marked invalid while the pending pick is refused.
            WheelTimePicker(
                modifier = Modifier.weight(3f),
                step = interval,
                value = displayedTimeState.value,
                isVisible = false,
                isFullHeight = false,
                isInvalid = !validState.value,
                is24Hour = is24Hour,
                keepAdjustedTime = keepAdjustedTime,
                refreshTrigger = refreshTrigger,
                onValueChange = { hour, minute -> timeState.value = TimeValue(hour, minute) },
                onSelectionChange = { hour, minute -> pendingTimeState.value = TimeValue(hour, minute) },
            )
        }
        // Drawn after the Row inside the Box, so the overlay sits on top of both wheels.
        Overlay(overlayColor)
    }
}

/** The date wheel of the date and time picker. */
@Composable
fun WheelDatePicker(
    modifier: Modifier,
    size: DpSize,
    startIndex: Int,
    targetIndex: Int,
    count: Int,
    isEndless: Boolean,
    onScrollFinished: (Int) -> Unit,
    onSelectedIndexChange: (Int) -> Unit,
    content: @Composable (Int) -> Unit,
    updateTrigger: MutableState<Int>,
) {
    // Passes every argument to WheelPicker unchanged.
    WheelPicker(
        modifier = modifier,
        size = size,
        startIndex = startIndex,
        targetIndex = targetIndex,
        count = count,
        isEndless = isEndless,
        onScrollFinished = onScrollFinished,
        onSelectedIndexChange = onSelectedIndexChange,
        content = content,
        updateTrigger = updateTrigger,
    )
}

/**
 * Lists every day from minDate to maxDate inclusive, stepping one calendar day at a time with a
 * zero-based month. The same day for both gives one entry, and a maxDate before minDate gives an
 * empty list.
 */
private fun datesBetween(minDate: CalendarDate, maxDate: CalendarDate): List<CalendarDate> {
    val dates = ArrayList<CalendarDate>()
    val calendar = Calendar.getInstance().apply { this.time = minDate.toDate() }
    val last: Date = maxDate.toDate()
    while (!calendar.time.after(last)) {
        dates.add(CalendarDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)))
        calendar.add(Calendar.DATE, 1)
    }
    return dates
}

/** The first allowed date and time after [date] [time], stepping by [interval] minutes. */
private fun nextAllowed(
    dates: List<CalendarDate>,
    date: CalendarDate,
    time: TimeValue,
    interval: Int,
    allowed: (Int, Int, Int, Int, Int) -> Boolean,
): Pair<CalendarDate, TimeValue>? {
    // A date that is not in the list starts the search from the first day.
    var dayIndex = dates.indexOf(date).coerceAtLeast(0)
    // Rounds down to the interval grid. For 9:47 with an interval of 15, 47 / 15 * 15 is 45, so
    // minutes is 585, and the first candidate after adding the interval is 600, which is 10:00.
    var minutes = time.hour * 60 + time.minute / interval * interval
    while (dayIndex < dates.size) {
        minutes += interval
        // Passing midnight restarts at 00:00 on the next day, and that slot is checked too. If
        // there is no next day, the result is null.
        if (minutes >= 24 * 60) {
            minutes = 0
            dayIndex++
            if (dayIndex >= dates.size) return null
        }
        val day = dates[dayIndex]
        if (allowed(day.year, day.month, day.dayOfMonth, minutes / 60, minutes % 60)) {
            return day to TimeValue(minutes / 60, minutes % 60)
        }
    }
    // Reached only when dates is empty, because the loop itself leaves only by returning.
    return null
}
