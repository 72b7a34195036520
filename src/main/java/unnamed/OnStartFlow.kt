/*
 * Wraps a flow so that each collection first runs a start action on a checked CoroutineFlow
 * collector, releases it, and then sends the upstream values to the original collector.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnStartFlow<T>(
    private val starter: suspend (FlowCollector<T>) -> Unit,
    private val upstream: Flow<T>
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // Run the start action on a checked collector, then collect upstream
        val coroutineFlow = CoroutineFlow(collector, coroutineContext)
        try {
            starter(coroutineFlow)
        } finally {
            // Runs even if the start action throws; the exception then propagates, and upstream is
            // not collected.
            coroutineFlow.releaseIntercepted()
        }
        upstream.collect(collector)
    }
}
