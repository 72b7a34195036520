/*
 * Runs the producer block as a channel flow and, once the block returns, fails unless it left the
 * channel closed for sending. create rebuilds the builder with the same block for a new context,
 * capacity or overflow policy, so every copy keeps this check.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope

internal class CallbackFlowBuilder<T>(
    private val block: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
) : ChannelFlowBuilder<T>(block, context, capacity, onBufferOverflow) {

    override suspend fun collectTo(scope: ProducerScope<T>) {
        // The block runs to completion first, so the check below only sees the channel state the
        // block left behind.
        super.collectTo(scope)
        // The block has to end in awaitClose, which leaves the channel closed for sending.
        if (!scope.isClosedForSend) {
            throw IllegalStateException(
                "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                    "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                    "See callbackFlow API documentation for the details."
            )
        }
    }

    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow,
    ): ChannelFlow<T> {
        // Passing the same block means a copy with changed buffering still runs the block and
        // still checks it.
        return CallbackFlowBuilder(block, context, capacity, onBufferOverflow)
    }
}
