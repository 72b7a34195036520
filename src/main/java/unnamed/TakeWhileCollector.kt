package unnamed

import kotlinx.coroutines.flow.FlowCollector

class TakeWhileCollector(
    private val predicate: suspend (Any?) -> Boolean,
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (predicate(value)) {
            // Values are forwarded only while the predicate holds. The first failing value is
            // never emitted.
            downstream.emit(value)
        } else {
            // Stops the upstream collection at the first value that fails the predicate.
            throw AbortFlowException(this)
        }
    }
}
