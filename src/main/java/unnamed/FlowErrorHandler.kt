package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

/** Handles an exception thrown upstream of a collector. */
fun interface FlowErrorHandler<T> {
    suspend fun handle(collector: FlowCollector<T>, cause: Throwable)
}

/**
 * Collects [upstream] into [collector] and returns the exception thrown upstream, or null when it
 * completes. An exception thrown by the collector itself, or the cancellation of the collecting
 * coroutine, is rethrown.
 */
suspend fun <T> collectCatching(upstream: Flow<T>, collector: FlowCollector<T>): Throwable? {
    var fromDownstream: Throwable? = null
    try {
        upstream.collect {
            try {
                collector.emit(it)
            } catch (e: Throwable) {
                fromDownstream = e
                throw e
            }
        }
    } catch (e: Throwable) {
        if (e === fromDownstream || e is CancellationException && !currentCoroutineContext().isActive) throw e
        return e
    }
    return null
}
