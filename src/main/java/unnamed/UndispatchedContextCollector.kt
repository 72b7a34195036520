package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

/**
 * Wraps a collector so each value is emitted downstream through withContextUndispatched in the
 * given context. The thread context elements and the emit lambda are built once, at construction.
 */
internal class UndispatchedContextCollector<T>(
    collector: FlowCollector<T>,
    private val context: CoroutineContext
) : FlowCollector<T> {
    private val threadContextElements = context.threadContextElements()
    private val emitRef: suspend (T) -> Unit = { value -> collector.emit(value) }

    override suspend fun emit(value: T) {
        withContextUndispatched(context, value, threadContextElements, emitRef)
    }

}
