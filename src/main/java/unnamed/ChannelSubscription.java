/*
 * Lets a coroutine SendChannel act as a Subscription: each value sent suspends the caller until
 * the channel accepts it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.SendChannel;

/** A {@link Subscription} that sends each value into a channel. */
public final class ChannelSubscription implements Subscription {
    public final SendChannel<Object> channel;

    public ChannelSubscription(SendChannel<Object> channel) {
        this.channel = channel;
    }

    @Override
    public Object send(Continuation continuation, Object value) {
        // The caller's continuation goes straight through, so the result is either the suspension
        // marker or the channel's completed Unit.
        return this.channel.send(value, (Continuation<? super Unit>) continuation);
    }
}
