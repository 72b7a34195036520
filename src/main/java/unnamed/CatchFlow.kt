/*
 * When collectCatching reports an exception from upstream, the handler receives it along with the
 * same collector, so it can emit fallback values.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CatchFlow(
    private val upstream: Flow<Any?>,
    private val handler: FlowErrorHandler<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val exception = collectCatching(upstream, collector)
        if (exception != null) {
            handler.handle(collector, exception)
        }
    }
}
