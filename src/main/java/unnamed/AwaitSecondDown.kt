package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope

class AwaitSecondDown(private val firstDown: PressState) {
    suspend fun run(awaitScope: AwaitPointerEventScope): PressState {
        awaitScope.viewConfiguration
        // The second down must come at least 40 ms after the first one.
        val minUpTime = firstDown.timestamp + 40L
        // Earlier events are dropped. For example, a first down at 1000 ms means the first event
        // at 1040 ms or later is returned.
        while (true) {
            val event = awaitScope.awaitEvent()
            if (event.timestamp >= minUpTime) {
                return event
            }
        }
    }
}
