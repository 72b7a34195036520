/*
 * Moves a scroll animation state toward targetValue and hands each change in value to
 * mouseWheelScroll.c. If stateHolder.element.c is set, or the gap is smaller than maxStepSize, the
 * whole gap is passed on in one call. Otherwise one maxStepSize step goes out at once, and the
 * rest is animated linearly, with each frame passing on only its change since the previous frame.
 * After each pass, e gets the refs and a wait value, and the loop repeats only while e returns
 * true.
 */
package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.animation.core.tween
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign

internal suspend fun pz4.mouseWheelScrollCoroutine(
    targetValue: Ref.FloatRef,
    mouseWheelScrollState: Ref.ObjectRef<AnimationState<Float, AnimationVector1D>>,
    stateHolder: Ref.ObjectRef<MouseWheelScrollingLogic.a>,
    maxStepSize: Float,
    mouseWheelScroll: MouseWheelScrollingLogic,
    item: Float,
    state: jo6,
) {
    var running = true
    while (running) {
        // Reset on every pass, so the loop ends unless e returns true.
        running = false
        val delta = targetValue.element - mouseWheelScrollState.element.value
        if (stateHolder.element.c || abs(delta) < maxStepSize) {
            mouseWheelScroll.c(this, delta)
            running = mouseWheelScroll.e(stateHolder, targetValue, state, mouseWheelScrollState, 50L)
        } else {
            // Apply one step right away and animate towards the remaining target.
            val step = delta.sign * maxStepSize
            mouseWheelScroll.c(this, step)
            mouseWheelScrollState.element =
                mouseWheelScrollState.element.copy(
                    value = mouseWheelScrollState.element.value + step,
                )
            // The duration in ms is the remaining gap divided by item, rounded and capped at 100.
            // Example: a gap of 80 with item 2 gives 40 ms, and e then receives 50 - 40 = 10.
            val duration = (abs(targetValue.element - mouseWheelScrollState.element.value) / item).roundToInt().coerceAtMost(100)
            // The start value already includes the step, so the first frame's delta does not pass
            // that step on a second time.
            val lastAnimationValue = Ref.FloatRef().also { it.element = mouseWheelScrollState.element.value }
            mouseWheelScrollState.element.animateTo(
                targetValue = targetValue.element,
                animationSpec = tween(duration, easing = LinearEasing),
                sequentialAnimation = true,
            ) {
                // The frame deltas add up to the distance animated, so c receives the whole
                // remaining gap across all frames.
                val animationDelta = value - lastAnimationValue.element
                lastAnimationValue.element = value
                mouseWheelScroll.c(this@mouseWheelScrollCoroutine, animationDelta)
            }
            if (!running) {
                running = mouseWheelScroll.e(stateHolder, targetValue, state, mouseWheelScrollState, 50 - duration.toLong())
            }
        }
    }
}
