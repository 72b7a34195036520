package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

internal abstract class AbstractFlow<T : Any> : Flow<T> {
    final override suspend fun collect(collector: FlowCollector<T>) {
        // The finally block releases the safe collector's interception even when the block throws
        // or is cancelled.
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            // The only flow implementation: run its block against the safe collector
            (this as BlockFlow<T>).block(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}
