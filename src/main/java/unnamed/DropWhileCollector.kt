package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Drops values while the predicate holds and forwards every value from the first mismatch on.
 *
 * @param T The type of values emitted by the flow.
 */
private class DropWhileCollector<T : Any?>(
    val flowState: DropWhileState,
    val flowCollector: FlowCollector<T>,
    val predicate: suspend (T) -> Boolean
) : FlowCollector<T> {

    override suspend fun emit(value: T) {

        when {
            // flowState is shared, so once matched is set the predicate is never called again.
            flowState.matched -> flowCollector.emit(value)

            // The first value failing the predicate sets matched and is forwarded. Earlier values
            // that held are dropped.
            this.predicate.invoke(value).not() -> {
                flowState.matched = true
                flowCollector.emit(value)
            }
        }
    }
}
