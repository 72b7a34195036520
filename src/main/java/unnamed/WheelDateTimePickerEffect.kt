/*
 * Watches the date and time states and, on each distinct change, passes year, month, day, hour and
 * minute to onChanged. Its Boolean result goes to onPicked. Nothing is called while onChanged is
 * null.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
fun WheelDateTimePickerEffect(
    dateState: MutableState<DateValue>,
    timeState: MutableState<TimeValue>,
    onChanged: ((Int, Int, Int, Int, Int) -> Boolean)?,
    onPicked: (Boolean) -> Unit,
) {
    // The latest callbacks are read at each pick, so new ones passed in take effect at once.
    val currentOnChanged by rememberUpdatedState(onChanged)
    val currentOnPicked by rememberUpdatedState(onPicked)
    // The effect restarts only when a different state object is passed, not when a value changes.
    LaunchedEffect(dateState, timeState) {
        // Pairing both values means a change in either one emits, and repeated equal pairs are
        // dropped.
        snapshotFlow { dateState.value to timeState.value }
            .distinctUntilChanged()
            .collect { (date, time) ->
                currentOnChanged?.let { onChanged ->
                    currentOnPicked(onChanged(date.year, date.month, date.day, time.hour, time.minute))
                }
            }
    }
}
