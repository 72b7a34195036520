package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

/**
 * Reports the first down of a gesture to [observer] and notifies it once that pointer
 * is no longer pressed.
 */
private suspend fun AwaitPointerEventScope.detectPreDragGesturesCoroutine(observer: DragObserver) {
    // This also reacts to a down that another handler has already consumed.
    val down = awaitFirstDown(requireUnconsumed = false)
    observer.onDown(down.position)
    // Only the first pointer counts; the loop waits until that pointer is no longer pressed.
    do {
        val event = awaitPointerEvent()
        val isPressed = event.changes.any {
            it.id == down.id && it.pressed
        }
    } while (isPressed)
    // This is called on a normal release as well.
    observer.onCancel()
}
