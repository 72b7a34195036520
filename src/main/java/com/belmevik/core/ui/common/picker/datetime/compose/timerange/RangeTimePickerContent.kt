/*
 * Index i on either wheel stands for hour (initialHour + i) mod 24, so with initialHour 22, index
 * 3 reads 01:00. The start wheel covers 0..lastStart and the end wheel 0..lastEnd, and both write
 * their settled index into remembered state. A LaunchedEffect watches the (start, end) pair. When
 * the end lies outside start + duration..lastEnd, the effect moves it back into range and bumps
 * trigger. Only a pair already in range is reported.
 */
package com.belmevik.core.ui.common.picker.datetime.compose.timerange

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.naver.whaleclass.R
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import unnamed.WheelPicker
import unnamed.WheelPickerOverlay

/**
 * A start wheel and an end wheel over the hours [initialHour] .. [initialHour] + [hourSpan]
 * (past midnight when they wrap). The end stays at least [duration] hours after the start and,
 * unless [isEndless], at most at [maxEndHour]. A settled pick goes to [onRangeSelected] as
 * (start index, end index) into that hour list.
 */
@Composable
internal fun RangeTimePickerContent(
    initialHour: Int,
    hourSpan: Int,
    duration: Int,
    maxEndHour: Int,
    isEndless: Boolean,
    onRangeSelected: (Int, Int) -> Unit,
) {
    // coerceIn needs duration <= hourSpan. Example: initialHour 9, maxEndHour 18, duration 2 and
    // hourSpan 12 give lastEnd 9.
    val lastEnd = if (isEndless) hourSpan else (maxEndHour - initialHour).coerceIn(duration, hourSpan)
    // This is the latest start that still leaves duration hours before lastEnd; in the example
    // above, 9 - 2 = 7.
    val lastStart = (lastEnd - duration).coerceAtLeast(0)
    val start = remember { mutableIntStateOf(0) }
    val end = remember { mutableIntStateOf(duration) }
    val trigger = remember { mutableIntStateOf(0) }
    val label: (Int) -> String = { index -> "%02d:00".format((initialHour + index) % 24) }

    // The effect restarts when duration or lastEnd change, because the collector captures both.
    LaunchedEffect(duration, lastEnd) {
        // drop(1) skips the pair present when collection starts, so the initial 0..duration is not
        // reported. distinctUntilChanged ignores writes that repeat the pair.
        snapshotFlow { start.intValue to end.intValue }.distinctUntilChanged().drop(1).collect { (s, e) ->
            val fixedEnd = e.coerceIn(s + duration, lastEnd)
            if (fixedEnd != e) {
                end.intValue = fixedEnd
                // trigger is the end wheel's updateTrigger. The corrected pair comes back through
                // this collector and is then reported.
                trigger.intValue++
            } else {
                onRangeSelected(s, e)
            }
        }
    }

    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp)) {
            WheelPicker(
                modifier = Modifier.weight(1f),
                size = DpSize(150.dp, 40.dp),
                startIndex = start.intValue,
                targetIndex = start.intValue,
                count = lastStart + 1,
                onScrollFinished = { index -> start.intValue = index },
                content = { index -> Text(text = label(index)) },
            )
            WheelPicker(
                modifier = Modifier.weight(1f),
                size = DpSize(150.dp, 40.dp),
                startIndex = end.intValue,
                targetIndex = end.intValue,
                count = lastEnd + 1,
                onScrollFinished = { index -> end.intValue = index },
                content = { index -> Text(text = label(index)) },
                updateTrigger = trigger,
            )
        }
        WheelPickerOverlay(colorResource(R.color.background_overlay))
    }
}
