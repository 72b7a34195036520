/*
 * Wraps a state flow so each value first runs through transform and only then reaches the
 * downstream collector. A transform that throws ends collection before that value is emitted.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class OnEachFlow<T>(
    upstream: MutableStateFlow<T>,
    val transform: suspend (it: T) -> Unit,
) : Flow<T> {
    val upstream: Flow<T> = upstream

    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(object : FlowCollector<T> {
            override suspend fun emit(value: T) {
                transform(value)
                collector.emit(value)
            }
        })
    }
}
