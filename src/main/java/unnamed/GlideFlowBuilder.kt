/*
 * Fills a producer scope: the scope and source are wrapped in a SynchronousProducerContext and
 * attached to the registry. The call then suspends in awaitClose until the channel closes, with
 * the ConditionalSendChannel run as the close callback.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class GlideFlowBuilder(
    private val sourceFlow: JsonModule,
    private val producer: ProducerRegistry<Any>,
    private val sink: FlowSink
) {

    suspend fun build(scope: ProducerScope<Any>) {
        val synchronousProducerContext = SynchronousProducerContext(scope, sourceFlow)

        producer.attach(
            synchronousProducerContext,
            synchronousProducerContext,
            producer,
            DefaultListener()
        )

        val wrappedScope = ConditionalSendChannel(sink, synchronousProducerContext)

        scope.awaitClose(wrappedScope)
    }
}
