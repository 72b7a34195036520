/*
 * Holds the state of a suspended emitAllImpl run from the flow channel code. The channel,
 * collector, source, the isFirst flag and the last result are kept between suspensions.
 * invokeSuspend stores the result, sets the sign bit of stateBits and calls nu.c with this object,
 * passing null and false for the other arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

@cf1(c = "kotlinx.coroutines.flow.FlowKt__ChannelsKt", f = "Channels.kt", l = {32, 33}, m = "emitAllImpl$FlowKt__ChannelsKt")
public final class EmitAllImplContinuation<T> extends a71 {
    public j46 channel;
    public tj0 collector;
    public boolean isFirst;
    public Object result;
    public int stateBits;
    public FlowCollector source;

    public EmitAllImplContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return nu.c(null, null, false, this);
    }
}
