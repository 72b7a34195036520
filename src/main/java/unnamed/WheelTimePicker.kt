/*
 * Draws a time picker made of scroll wheels for hour, minute and, in 12-hour mode, an AM/PM
 * period, and reports the chosen time in 24-hour form. The incoming value is turned into start
 * indexes and, after a short delay, into target indexes; bumping the shared currentUpdate counter,
 * passed to every wheel as updateTrigger, goes with each new set of targets. A finished scroll
 * writes timeState or periodState, and a validation effect converts that back to 24-hour form,
 * checks it with isAllowed, and then either reports it through onValueChange or moves the wheels
 * to the next allowed step. Live wheel positions separately feed selectedTime, which calls
 * onSelectionChange and sets the validity flag passed to the period wheel.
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
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.naver.whaleclass.R
import kotlinx.coroutines.delay
import java.util.Locale

/**
 * step is the minute increment and must be positive. Minutes that are not multiples of it are
 * rounded down. When keepAdjustedTime is true, the first next-allowed time that is computed is
 * stored and reused for every later disallowed time. Changing refreshTrigger's value reruns the
 * value sync even when value itself is unchanged.
 */
@Composable
fun WheelTimePicker(
    modifier: Modifier = Modifier,
    mode: PickerMode = PickerMode.DIALOG,
    step: Int,
    value: TimeValue,
    isVisible: Boolean = true,
    isFullHeight: Boolean = true,
    isInvalid: Boolean? = null,
    is24Hour: Boolean,
    keepAdjustedTime: Boolean,
    refreshTrigger: MutableState<Int> = mutableIntStateOf(0),
    overlayColor: Color = colorResource(R.color.background_overlay),
    onValueChange: (Int, Int) -> Unit,
    onSelectionChange: (Int, Int) -> Unit = { _, _ -> },
    isAllowed: (Int, Int) -> Boolean = { _, _ -> true },
) {
    // The effects below are coroutines, not composables, so they fetch the AM/PM strings through
    // this context instead of stringResource.
    val context = LocalContext.current
    // This is remembered once, so later value changes reach it only through the sync effect. In
    // 12-hour mode its hour holds the 1..12 form.
    val timeState = remember { mutableStateOf(value) }

    // 오전/오후 표시를 위한 시간대 옵션
    val amText = stringResource(R.string.cal_time_am)
    val pmText = stringResource(R.string.cal_time_pm)
    // AM is always index 0 and PM index 1.
    val periodOptions = listOf(amText, pmText)
    // This starts empty, so the validation effect's first run matches neither period and takes
    // timeState's hour as it is.
    val periodState = remember { mutableStateOf("") }
    
    // 시간 옵션 생성 (24시간 형식 또는 12시간 형식)
    val hourOptions = if (is24Hour) {
        (0..23).toList()
    } else {
        (1..12).toList()
    }
    
    // 분 옵션 생성 (step이 0 이하이면 "Step must be positive, was: $step." 예외 발생)
    val minuteOptions = ArrayList<Int>()
    // With step 15 this gives 0, 15, 30, 45. Any step above 59 leaves only 0.
    for (minute in 0..59 step step) {
        minuteOptions.add(minute)
    }
    
    // 초기 인덱스 설정
    val hourIndex = if (is24Hour) {
        // An hour outside 0..23 is not found and falls back to the first option.
        hourOptions.indexOf(value.hour).coerceAtLeast(0)
    } else {
        // Maps 0 and 12 to 12 and other hours to hour % 12. For example, 15 becomes 3, which is
        // index 2 in 1..12.
        hourOptions.indexOf(if (value.hour == 0) 12 else if (value.hour == 12) 12 else value.hour % 12).coerceAtLeast(0)
    }
    
    // The period wheel is not drawn in 24-hour mode, so 0 is only a placeholder.
    val periodIndex = if (is24Hour) {
        0
    } else if (value.hour in 0..11) {
        // 0시-11시는 오전
        periodOptions.indexOf(amText)
    } else {
        // 12시-23시는 오후
        periodOptions.indexOf(pmText)
    }
    
    // Integer division rounds down to the step. For example, minute 37 with step 5 gives 35, which
    // is index 7.
    val minuteIndex = minuteOptions.indexOf(value.minute / step * step).coerceAtLeast(0)

    // 허용되지 않은 시간일 때 찾아낸 다음 허용 시간 (keepAdjustedTime일 때 재사용)
    val adjustedTime = remember { mutableStateOf<Pair<Int, Int>?>(null) }

    // 휠에서 현재 선택된 인덱스
    val selectedHourIndex = remember { mutableIntStateOf(hourIndex) }
    // The selected indexes follow the wheels as they scroll, through onSelectedIndexChange. The
    // effects never write them, apart from the range clamp.
    val selectedMinuteIndex = remember { mutableIntStateOf(minuteIndex) }
    val selectedPeriodIndex = remember { mutableIntStateOf(periodIndex) }

    // 휠이 이동해야 할 목표 인덱스
    val targetPeriodIndex = remember { mutableIntStateOf(periodIndex) }
    // The target indexes are written only by the effects, which also bump currentUpdate.
    val targetHourIndex = remember { mutableIntStateOf(hourIndex) }
    val targetMinuteIndex = remember { mutableIntStateOf(minuteIndex) }

    // 업데이트 트리거
    val currentUpdate = remember { mutableIntStateOf(0) }

    // 로케일에 따른 포맷 순서 결정 (한국어/일본어/중국어: 오전/오후-시-분, 그 외: 시-분-오전/오후)
    val language = Locale.getDefault().language.uppercase(Locale.ROOT)
    // Compares uppercase language codes only. CHINA and TAIWAN share the same language code, so
    // both Chinese variants get the period-first order.
    val format = if (language != Locale.KOREA.language.uppercase(Locale.ROOT) &&
        language != Locale.JAPAN.language.uppercase(Locale.ROOT) &&
        language != Locale.CHINA.language.uppercase(Locale.ROOT) &&
        language != Locale.TAIWAN.language.uppercase(Locale.ROOT)
    ) {
        // Sets the left-to-right order of the wheels in the Row below.
        listOf(PickerField.HOUR, PickerField.MINUTE, PickerField.FORMAT)
    } else {
        listOf(PickerField.FORMAT, PickerField.HOUR, PickerField.MINUTE)
    }

    // 휠에서 선택된 시간 (24시간 형식)
    val selectedTime = remember(is24Hour) {
        // Recomputes whenever a selected index changes. Keying remember on is24Hour rebuilds it,
        // so the lambda sees the current mode and options. In 12-hour mode, 12 AM gives 0, 12 PM
        // stays 12 and 3 PM gives 15. onSelectionChange is called on every recomputation.
        derivedStateOf {
            // After a switch to 12-hour mode, the index can still be as high as 23 until the clamp
            // effect runs, so it is capped at the last option.
            var hour = hourOptions[selectedHourIndex.intValue.coerceAtMost(hourOptions.size - 1)]
            val minute = minuteOptions[selectedMinuteIndex.intValue]
            if (!is24Hour) {
                val period = periodOptions[selectedPeriodIndex.intValue]
                if (period == amText && hour == 12) {
                    hour = 0
                } else if (period == pmText && hour != 12) {
                    hour += 12
                }
            }
            onSelectionChange(hour, minute)
            Pair(hour, minute)
        }
    }

    // Both effects write this flag. It reaches the period wheel unless isInvalid overrides it.
    val (isTimeValid, setTimeValid) = remember { mutableStateOf(true) }

    // 휠에서 선택된 시간이 허용되는지 확인
    LaunchedEffect(selectedTime.value) {
        val (hour, minute) = selectedTime.value
        // The effect restarts whenever the selected hour and minute pair changes.
        setTimeValid(isAllowed(hour, minute))
    }

    // 옵션 변경 시 인덱스 조정 (옵션 개수가 변경된 경우)
    LaunchedEffect(is24Hour) {
        // 시간 인덱스 범위 조정
        if (selectedHourIndex.intValue >= hourOptions.size) {
            // Clamps the index to the last option when the option list has shrunk, for example
            // from 24 hours to 12.
            selectedHourIndex.intValue = hourOptions.size - 1
        }

        // 분 인덱스 범위 조정
        if (selectedMinuteIndex.intValue >= minuteOptions.size) {
            selectedMinuteIndex.intValue = minuteOptions.size - 1
        }

        // 12시간 형식일 때만 오전/오후 인덱스 조정
        if (!is24Hour && selectedPeriodIndex.intValue >= periodOptions.size) {
            selectedPeriodIndex.intValue = periodOptions.size - 1
        }
    }

    // 값이 변경될 때마다 상태 업데이트
    LaunchedEffect(value, refreshTrigger.value, is24Hour) {
        // 변경 감지 지연 (다이얼로그 애니메이션 완료 대기)
        delay(200)
        
        // Rounds down to the step, the same way minuteIndex does.
        val minute = (value.minute / step) * step
        
        // 24시간 형식 또는 12시간 형식 변환에 따라 시간 설정
        if (is24Hour) {
            // Writing timeState starts the validation effect for this time.
            timeState.value = TimeValue(value.hour, minute)
            val hourIdx = hourOptions.indexOf(value.hour).takeIf { it >= 0 } ?: 0
            val minuteIdx = minuteOptions.indexOf(minute).takeIf { it >= 0 } ?: 0
            targetHourIndex.intValue = hourIdx
            targetMinuteIndex.intValue = minuteIdx
        } else {
            // 12시간 형식으로 변환
            val 오전 = context.getString(R.string.cal_time_am)
            val 오후 = context.getString(R.string.cal_time_pm)
            
            // 현재 시간이 오전인지 오후인지 설정
            val currentPeriod = if (value.hour >= 12) 오후 else 오전
            
            // 24시간 형식을 12시간 형식으로 변환
            val hour12 = when {
                // For example, 0 becomes 12 AM, 12 stays 12 PM and 13 becomes 1 PM.
                value.hour == 0 -> 12  // 자정은 오전 12시
                value.hour > 12 -> value.hour - 12  // 오후 시간
                else -> value.hour  // 오전 시간
            }
            
            // Period and hour are both updated here, so the validation effect, which is keyed on
            // both, reads a matching pair.
            periodState.value = currentPeriod
            timeState.value = TimeValue(hour12, minute)
            // A missing option falls back to index 0.
            val periodIdx = periodOptions.indexOf(currentPeriod).takeIf { it >= 0 } ?: 0
            val hourIdx = hourOptions.indexOf(hour12).takeIf { it >= 0 } ?: 0
            val minuteIdx = minuteOptions.indexOf(minute).takeIf { it >= 0 } ?: 0
            targetPeriodIndex.intValue = periodIdx
            targetHourIndex.intValue = hourIdx
            targetMinuteIndex.intValue = minuteIdx
        }
        
        // 상태 업데이트를 트리거하기 위한 카운터 증가
        currentUpdate.intValue++
    }
    
    // 현재 선택된 시간 검증
    LaunchedEffect(timeState.value, periodState.value) {
        // In 12-hour mode this hour is 1..12 and is converted below using periodState.
        var hour = timeState.value.hour
        
        if (!is24Hour) {
            // 12시간 형식에서 24시간 형식으로 변환
            val 오전 = context.getString(R.string.cal_time_am)
            val 오후 = context.getString(R.string.cal_time_pm)

            // 오전/오후 처리
            if (periodState.value == 오전 && hour == 12) {
                hour = 0  // 오전 12시 -> 0시
            } else if (periodState.value == 오후 && hour != 12) {
                hour = hour + 12  // 오후 n시 -> 12+n시
            }
        }
        val minute = timeState.value.minute
        
        // 허용된 시간인지 확인
        val isValidTime = isAllowed(hour, minute)
        // Validity is stored before any adjustment, so the flag shows false while the wheels move.
        setTimeValid(isValidTime)
        
        if (!isValidTime) {
            // 허용되는 다음 시간을 찾아 휠을 이동
            var nextTime = adjustedTime.value
            // With keepAdjustedTime false, the next allowed time is searched again on every
            // disallowed time. With it true, the search runs only while nothing is stored yet.
            if (!keepAdjustedTime || nextTime == null) {
                var nextHour = hour
                // Steps forward by one step and wraps past the hour and the day. For example,
                // 23:55 with step 10 gives minute 65, which becomes 00:05.
                var nextMinute = minute + step
                while (nextMinute >= 60) {
                    nextMinute -= 60
                    nextHour++
                }
                while (nextHour >= 24) {
                    nextHour -= 24
                }
                var attempts = 0
                while (!isAllowed(nextHour, nextMinute)) {
                    // Gives up after 24 * 60 tries and leaves the wheels where they are, still
                    // marked invalid. With step 1 this covers every minute of the day.
                    if (++attempts >= 24 * 60) return@LaunchedEffect
                    nextMinute += step
                    while (nextMinute >= 60) {
                        nextMinute -= 60
                        nextHour++
                    }
                    while (nextHour >= 24) {
                        nextHour -= 24
                    }
                }
                nextTime = Pair(nextHour, nextMinute)
                if (keepAdjustedTime) {
                    adjustedTime.value = nextTime
                }
            }
            // Either the freshly found time or the stored one.
            val (newHour, newMinute) = nextTime

            if (is24Hour) {
                val hourIdx = hourOptions.indexOf(newHour).takeIf { it >= 0 } ?: 0
                val minuteIdx = minuteOptions.indexOf(newMinute).takeIf { it >= 0 } ?: 0
                // Writing timeState reruns this effect with the new time, and that run reports it
                // through onValueChange if it is allowed.
                timeState.value = timeState.value.copy(hour = newHour, minute = newMinute)
                targetHourIndex.intValue = hourIdx
                targetMinuteIndex.intValue = minuteIdx
            } else {
                val 오전 = context.getString(R.string.cal_time_am)
                val 오후 = context.getString(R.string.cal_time_pm)
                // Hours from 12 to 23 are PM. The hour12 mapping matches the sync effect, for
                // example 0 becomes 12 and 14 becomes 2.
                val newPeriod = if (newHour >= 12) 오후 else 오전
                val hour12 = when {
                    newHour == 0 -> 12
                    newHour > 12 -> newHour - 12
                    else -> newHour
                }
                val periodIdx = periodOptions.indexOf(newPeriod).takeIf { it >= 0 } ?: 0
                val hourIdx = hourOptions.indexOf(hour12).takeIf { it >= 0 } ?: 0
                val minuteIdx = minuteOptions.indexOf(newMinute).takeIf { it >= 0 } ?: 0
                // Period and hour are written together, so the rerun converts the new time back to
                // the same 24-hour value.
                periodState.value = newPeriod
                timeState.value = timeState.value.copy(hour = hour12, minute = newMinute)
                targetPeriodIndex.intValue = periodIdx
                targetHourIndex.intValue = hourIdx
                targetMinuteIndex.intValue = minuteIdx
            }

            // Bumps the counter after the new targets are set, the same as the sync effect.
            currentUpdate.intValue++
        } else {
            // Only allowed times are reported, always in 24-hour form.
            onValueChange(hour, minute)
        }
    }

    // clipToBounds keeps the wheel rows from drawing outside this box.
    Box(
        modifier = modifier.fillMaxWidth().clipToBounds(),
        contentAlignment = Alignment.Center
    ) {
        // Horizontal padding of 20dp applies only when isFullHeight is true.
        Row(
            modifier = Modifier.fillMaxSize().padding(horizontal = if (isFullHeight) 20.dp else 0.dp)
        ) {
            // Each wheel takes weight 1f, so the drawn wheels share the width equally. In 24-hour
            // mode FORMAT draws nothing, which leaves two wheels.
            format.forEach { field ->
                when (field) {
                    // The start index comes from the first-composition value. A finished scroll
                    // stores the option's hour, which is the 1..12 form in 12-hour mode, in
                    // timeState and so starts validation.
                    PickerField.HOUR -> {
                        // 시간 선택기
                        WheelPicker(
                            modifier = Modifier.weight(1f),
                            size = DpSize(150.dp, 40.dp),
                            startIndex = hourIndex.coerceIn(0, (hourOptions.size - 1).coerceAtLeast(0)),
                            targetIndex = targetHourIndex.intValue.coerceIn(0, (hourOptions.size - 1).coerceAtLeast(0)),
                            count = hourOptions.size,
                            onScrollFinished = { index ->
                                timeState.value = timeState.value.copy(hour = hourOptions[index])
                            },
                            onSelectedIndexChange = { index -> selectedHourIndex.intValue = index },
                            content = { index ->
                                val hour = hourOptions[index]
                                Text(
                                    text = if (is24Hour) {
                                        // 24-hour mode pads the hour to two digits, for example
                                        // "07".
                                        hour.toString().padStart(2, '0')
                                    } else {
                                        // 12-hour mode shows the hour without padding, for example
                                        // "7".
                                        hour.toString()
                                    }
                                )
                            },
                            updateTrigger = currentUpdate,
                        )
                    }
                    
                    // Works like the hour wheel. A finished scroll writes the minute option value
                    // into timeState, and labels are always two digits, for example "05".
                    PickerField.MINUTE -> {
                        // 분 선택기
                        WheelPicker(
                            modifier = Modifier.weight(1f),
                            size = DpSize(150.dp, 40.dp),
                            startIndex = minuteIndex.coerceIn(0, (minuteOptions.size - 1).coerceAtLeast(0)),
                            targetIndex = targetMinuteIndex.intValue.coerceIn(0, (minuteOptions.size - 1).coerceAtLeast(0)),
                            count = minuteOptions.size,
                            onScrollFinished = { index ->
                                timeState.value = timeState.value.copy(minute = minuteOptions[index])
                            },
                            onSelectedIndexChange = { index -> selectedMinuteIndex.intValue = index },
                            content = { index ->
                                Text(text = minuteOptions[index].toString().padStart(2, '0'))
                            },
                            updateTrigger = currentUpdate,
                        )
                    }

                    PickerField.FORMAT -> {
                        // 오전/오후 선택기 (12시간 형식에서만 사용)
                        if (!is24Hour) {
                            // Arguments are positional. The Int callback records the live period
                            // index, and the String callback stores the chosen period text in
                            // periodState, which starts validation.
                            WheelTextPicker(
                                Modifier.weight(1f),
                                periodIndex,
                                periodOptions,
                                isInvalid ?: !isTimeValid,
                                { index: Int -> selectedPeriodIndex.intValue = index },
                                { period: String -> periodState.value = period },
                                targetPeriodIndex.intValue,
                                currentUpdate,
                            )
                        }
                    }
                }
            }
        }

        // 선택 영역 오버레이
        if (isVisible) {
            // Box draws later children on top, so the overlay covers the wheels.
            WheelPickerOverlay(overlayColor)
        }
    }
}
