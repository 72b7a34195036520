/*
 * Emits a value read through derivedStateObservers once at the start, and then again each time a
 * signal arrives on resendChannel, leaving out any value equal to the last one emitted. The
 * channel holds at most one pending signal. The finally block releases the observers when
 * collection ends or fails.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Any?>.snapshotFlowCoroutine(readable: Any?) {
    val derivedStateObservers = SnapshotHolder(2)
    val resendChannel = Channel<Unit>(1)
    try {
        var lastValue = derivedStateObservers.observe(resendChannel, readable)
        emit(lastValue)
        while (true) {
            resendChannel.receive()
            val newValue = derivedStateObservers.observe(resendChannel, readable)
            // Uses equals, so a value that is a new object but equal to the last one is not
            // emitted.
            if (newValue != lastValue) {
                lastValue = newValue
                emit(newValue)
            }
        }
    } finally {
        derivedStateObservers.disposable?.dispose(resendChannel)
        // If disposable is already null here, the first dispose call is skipped and error throws
        // IllegalStateException.
        val disposable = derivedStateObservers.disposable
            ?: error("Called dispose on a manager that has been disposed of")
        disposable.dispose()
        derivedStateObservers.disposable = null
    }
}
