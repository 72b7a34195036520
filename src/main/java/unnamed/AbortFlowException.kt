package unnamed

import java.util.concurrent.CancellationException

/** Thrown by a collector to stop the flow early; [owner] is the collector that stopped it. */
class AbortFlowException(val owner: Any) : CancellationException("Flow was aborted, no more elements needed") {
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
