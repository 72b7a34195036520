/*
 * Follows one held pointer for an overscroll effect. On the first down it writes that pointer's id
 * and position into the effect. On each later Main-pass event it keeps following the same pointer
 * while that pointer stays pressed, and it switches to the last pressed pointer if the first one
 * lifts. It writes id -1 once no pointer is pressed.
 */
package unnamed

import androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * PointerInputHandler that keeps an [AndroidEdgeEffectOverscrollEffect] informed about the id and
 * position of the pointer the user is holding down. The id is reset to -1 once no pointer is pressed.
 */
class OverscrollPointerHandler(val effect: AndroidEdgeEffectOverscrollEffect) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitPointerEventScope {
            val down = awaitFirstDown(requireUnconsumed = false)
            effect.h = down.id
            effect.b = down.position
            var event = awaitPointerEvent(PointerEventPass.Main)
            while (true) {
                val pressedPointers = event.changes.mapNotNull { pointerInputChange ->
                    if (pointerInputChange.pressed) pointerInputChange else null
                }

                // The recorded pointer is preferred. For example, with pointers 1 and 2 down and
                // pointer 1 lifted, pointer 2 takes over.
                val pointerInputChange = pressedPointers.find { it.id == effect.h }
                    ?: pressedPointers.lastOrNull()

                if (pointerInputChange != null) {
                    effect.h = pointerInputChange.id
                    effect.b = pointerInputChange.position
                }

                // With no pressed pointer left, the loop ends and invoke returns, so this call
                // tracks no later gesture.
                if (pressedPointers.isEmpty()) {
                    effect.h = PointerId(-1L)
                    break
                } else {
                    event = awaitPointerEvent(PointerEventPass.Main)
                }
            }
        }
    }
}
