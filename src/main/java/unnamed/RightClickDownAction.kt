/*
 * In each gesture, waits for a right-click press, consumes it and reports its position. It then
 * consumes the matching release.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.rightClickDownAction(
    onRightClick: (Offset) -> Unit,
) {
    awaitEachGesture {
        val down = awaitRightClickDown()
        down.consume()

        onRightClick(down.position)

        // Null on cancellation, so nothing is consumed then.
        waitForUpOrCancellation(PointerEventPass.Main)?.consume()
    }
}
