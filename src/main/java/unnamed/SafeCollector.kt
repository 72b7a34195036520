package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

/** The collector handed to a flow's block: it passes each value on to the downstream collector. */
class SafeCollector<T>(
    private val collector: FlowCollector<T>,
    val collectContext: CoroutineContext,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(value)
    }

    /** Called when the block is done; there is nothing held to release. */
    fun releaseIntercepted() {
    }
}

/** Another name of [SafeCollector]. */
typealias CoroutineFlow<T> = SafeCollector<T>
