package com.belmevik.core.ui.common.picker.datetime.compose.timerange

import android.content.Context
import android.util.AttributeSet
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

/**
 * [RangeTimePickerComposeView]는 Jetpack Compose 기반의 Android View로,
 * 사용자가 시간 범위(시작-끝)를 선택할 수 있는 UI를 제공합니다.
 *
 * 내부적으로 [RangeTimePickerContent]를 렌더링하며,
 * 사용자가 범위를 선택하면 콜백이 호출되고, 결과 값은 [selectedRange]에 저장됩니다.
 *
 * @sample
 * ```
 * val binding = myCustomViewBinding
 * binding.rangeTimePicker.apply {
 *     setDuration(1)
 *     setMaxEndHour(22)
 *     setIsEndless(false)
 *     setOnRangeSelectedListener { start, end ->
 *         // 사용자 선택값 처리
 *         println("Selected range: $start to $end")
 *     }
 * }
 * ```
 *
 * [initialHour]는 시작 시간 (기본값: 9)
 * [hourSpan]는 시간 목록의 수량 (기본값: 18)
 * [duration]는 선택 간격 (기본값: 1)
 * [maxEndHour]는 Endless가 아닐때 최대 끝 시간 (기본값: 24)
 * [isEndless]는 종료 시간이 없는 경우인지 여부 (기본값: true)
 *
 *
 * @constructor [AttributeSet] 기반 초기화 (XML inflate 대응)
 */
internal class RangeTimePickerComposeView(
    context: Context,
    attrs: AttributeSet,
) : AbstractComposeView(context, attrs) {

    /** 시작 시간 */
    private val initialHour = mutableIntStateOf(9)

    /** 시간 목록의 수량 */
    private val hourSpan = mutableIntStateOf(18)

    /** 선택 간격 */
    private val duration = mutableIntStateOf(1)

    /** 최대 끝 시간 */
    private val maxEndHour = mutableIntStateOf(24)

    /** 종료 시간이 없는 경우인지 여부 */
    private val isEndless = mutableStateOf(true)
    
    /** 시간 범위 선택 완료 리스너 */
    internal var onRangeSelectedListener: ((Int, Int) -> Unit)? = null
    
    /** 선택된 시간 범위 (Pair<startIndex, endIndex>) */
    private val selectedRange: MutableState<Pair<Int, Int>?> = mutableStateOf(null)

    /**
     * 시간 범위 선택 UI를 렌더링합니다.
     * 내부 상태값을 기반으로 [RangeTimePickerContent]를 생성하며,
     * 선택 완료 시 [onRangeSelectedListener]가 호출됩니다.
     */
    @Composable
    override fun Content() {
        // Disposes the composition when the view leaves the window. The picker settings and
        // selectedRange are held in view fields, so they survive and are read again when the
        // composition is rebuilt.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        MaterialTheme {

            Surface {
                // initialHour and hourSpan have no setter, so they always stay 9 and 18. The pair
                // is stored before the listener runs, so getSelectedRange() called inside the
                // listener already returns the new range.
                RangeTimePickerContent(
                    initialHour = initialHour.intValue,
                    hourSpan = hourSpan.intValue,
                    duration = duration.intValue,
                    maxEndHour = maxEndHour.intValue,
                    isEndless = isEndless.value,
                    onRangeSelected = { startIndex, endIndex ->
                        selectedRange.value = Pair(startIndex, endIndex)
                        onRangeSelectedListener?.invoke(startIndex, endIndex)
                    }
                )
            }
        }
    }

    /**
     * Writing the state recomposes the picker with the new value. The value is passed on without
     * any range check.
     */
    fun setDuration(duration: Int) {
        this.duration.intValue = duration
    }

    fun setMaxEndHour(maxEndHour: Int) {
        this.maxEndHour.intValue = maxEndHour
    }

    fun setIsEndless(isEndless: Boolean) {
        this.isEndless.value = isEndless
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setOnRangeSelectedListener(listener: (Int, Int) -> Unit) {
        onRangeSelectedListener = listener
    }
    
    /**
     * 현재 선택된 시간 범위를 반환합니다.
     * @return Pair<startIndex, endIndex> 또는 null (선택되지 않은 경우)
     */
    fun getSelectedRange(): Pair<Int, Int>? = selectedRange.value


    /**
     * With false, the composition is not built on attach; it is built when the view is first
     * measured.
     */
    override val shouldCreateCompositionOnAttachedToWindow: Boolean
        get() = false
}
