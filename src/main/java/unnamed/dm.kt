package unnamed

import androidx.compose.animation.core.AnimationSpec

/** An animatable value of type [T] kept in vectors of type [V]. */
interface dm<T, V> {
    suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec<T>, sequential: Boolean)
}
