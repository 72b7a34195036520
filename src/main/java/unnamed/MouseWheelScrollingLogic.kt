package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import kotlin.jvm.internal.Ref

/** Dispatches mouse-wheel scroll deltas and waits for further wheel input. */
interface MouseWheelScrollingLogic {
    /** The pending wheel input; [c] set means it is applied at once. */
    class a(@JvmField val c: Boolean)

    fun c(scope: pz4, delta: Float)

    /** Waits up to [timeMillis] for more input; true when another pass is needed. */
    suspend fun e(
        stateHolder: Ref.ObjectRef<a>,
        targetValue: Ref.FloatRef,
        state: jo6,
        animationState: Ref.ObjectRef<AnimationState<Float, AnimationVector1D>>,
        timeMillis: Long,
    ): Boolean
}
