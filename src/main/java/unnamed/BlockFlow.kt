package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** A flow made from a block that emits into a collector. */
interface BlockFlow<T> {
    val block: suspend FlowCollector<T>.() -> Unit
}
