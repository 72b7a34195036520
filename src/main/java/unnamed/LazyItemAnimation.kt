package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState

/** Placement animation state of one lazy item. */
interface LazyItemAnimation {
    val fadeAnimation: Animatable<PointerResult, *>
    val isAppeared: MutableState<Boolean>

    fun setOffset(offset: Long)
}
