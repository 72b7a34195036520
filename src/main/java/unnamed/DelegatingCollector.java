/*
 * A FlowCollector that forwards every emitted value to a Subscription's send, passing the caller's
 * continuation along.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;


public final class DelegatingCollector<T> implements FlowCollector<T> {
    public final Subscription<T> delegate;

    public DelegatingCollector(ChannelSubscription subscription) {
        this.delegate = subscription;
    }

    @Override
    public final Object emit(T t, Continuation<? super Unit> continuation) {
        // When send suspends, the suspension marker is returned so the caller suspends too; any
        // other result is dropped and the emit reports Unit.
        Object result = this.delegate.send(continuation, t);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
