package com.belmevik.core.ui.common.picker.datetime.compose.weektime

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
 * WeekTimePickerComposeView는 사용자가 요일과 시간을 선택할 수 있도록
 * Jetpack Compose 기반의 UI를 제공하는 View 컴포넌트입니다.
 * 내부적으로 Compose의 [WeekTimePickerContent]를 렌더링하여 XML 레이아웃이나 RecyclerView 등
 * 전통적인 View 시스템 내에서도 Compose를 사용할 수 있도록 지원합니다.
 *
 * 사용자가 시간을 선택하면 선택된 요일, 시간, 분 값을
 * 콜백으로 전달하며, 선택 완료된 값은 [selectedTime] 형태로 열람할 수 있습니다.
 *
 * @property intervalTimeInt 시간 선택 간격 (기본값: 5)
 * @property selectedDayOfWeek 현재 선택된 요일 (초기값은 0)
 * @property isLimited 선택 제한 여부
 * @property is24HourFormat 24시간 형식 사용 여부
 * @property useCachedValidation 캐시된 유효성 검사 데이터를 사용할지 여부
 * @property onTimeSelectedListener 선택된 시간 정보를 전달받는 콜백 (요일, 시간, 분)
 * @property selectedTime 사용자가 선택한 시간 정보(요일, 시간, 분).
 * selectedDayOfWeek(Int), hour(Int), minute(Int)
 */
internal class WeekTimePickerComposeView(
    context: Context,
    attrs: AttributeSet,
) : AbstractComposeView(context, attrs) {

    /** 1주간의 시작 시간 */
    private val startTime = mutableStateOf(StartTime(0, 0))

    /** 시간 선택 간격 */
    private val intervalTimeInt = mutableIntStateOf(5)

    /** 선택된 요일 */
    val selectedDayOfWeek = mutableIntStateOf(DEFAULT_VALUE)

    /** 선택 제한 여부 */
    private val isLimited = mutableStateOf(false)

    /** 24시간 형식 설정 값 (설정 전에는 null) */
    val is24HourFormat: MutableState<Boolean?> = mutableStateOf(null)

    /** 캐시된 유효성 검사 데이터 사용 여부 */
    val useCachedValidation = mutableStateOf(DEFAULT_USE_CACHED_VALIDATION)

    /** 시간 선택 완료 리스너 */
    internal var onTimeSelectedListener: ((Int, Int, Int) -> Unit)? = null

    /** 선택된 시간 (Triple<dayOfWeek, hour, minute>) */
    private val selectedTime: MutableState<Triple<Int, Int, Int>?> = mutableStateOf(null)

    /**
     * DEFAULT_VALUE is the initial selected day (0). It is passed to the picker until
     * setSelectedDayOfWeek or a direct write changes it.
     */
    companion object {
        private const val DEFAULT_VALUE = 0

        internal const val DEFAULT_USE_CACHED_VALIDATION = true
    }

    /**
     * 시간 선택 UI를 렌더링합니다.
     * 내부 상태값을 기반으로 [WeekTimePickerContent]를 생성하며,
     * 선택 완료 시 [onTimeSelectedListener]가 호출됩니다.
     */
    @Composable
    override fun Content() {
        // Disposes the composition when the view leaves the window. The settings and selectedTime
        // are view fields, so they outlive it and feed the rebuilt composition.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        MaterialTheme {
            Surface {
                // startTime has no setter, so it always stays StartTime(0, 0). is24HourFormat is
                // passed as null until setIs24HourFormat runs. The Triple is stored before the
                // listener runs, so getSelectedTime() inside the listener returns the new value.
                WeekTimePickerContent(
                    startTime = startTime.value,
                    intervalTimeInt = intervalTimeInt.intValue,
                    slideLimit = isLimited.value,
                    selectedDayOfWeek = selectedDayOfWeek.intValue,
                    is24HourFormat = is24HourFormat.value,
                    useCachedValidation = useCachedValidation.value,
                    onTimeSelected = { dayOfWeek, hour, minute ->
                        selectedTime.value = Triple(dayOfWeek, hour, minute)
                        onTimeSelectedListener?.invoke(dayOfWeek, hour, minute)
                    },
                )
            }
        }
    }

    /**
     * There is no range check; the interval (default 5) goes to the picker as given.
     */
    fun setIntervalTime(intervalTime: Int) {
        this.intervalTimeInt.intValue = intervalTime
    }

    fun setIs24HourFormat(is24HourFormat: Boolean) {
        this.is24HourFormat.value = is24HourFormat
    }

    /**
     * selectedDayOfWeek is also public state, so writing it directly recomposes the picker just as
     * this setter does.
     */
    fun setSelectedDayOfWeek(selectedDayOfWeek: Int) {
        this.selectedDayOfWeek.intValue = selectedDayOfWeek
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setOnTimeSelectedListener(listener: (Int, Int, Int) -> Unit) {
        onTimeSelectedListener = listener
    }

    fun setUseCachedValidation(useCachedValidation: Boolean) {
        this.useCachedValidation.value = useCachedValidation
    }

    /**
     * 현재 선택된 시간 값을 반환합니다.
     * @return 선택된 시간 (Triple<dayOfWeek, hour, minute>) 또는 null (선택되지 않은 경우)
     */
    fun getSelectedTime(): Triple<Int, Int, Int>? = selectedTime.value


    /**
     * The composition is built on first measure rather than on attach.
     */
    override val shouldCreateCompositionOnAttachedToWindow: Boolean
        get() = false
}
