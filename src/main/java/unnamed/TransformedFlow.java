/*
 * Flow that collects its upstream through a TransformingCollector built from a fresh ValueRef, the
 * downstream collector and the transform function. collect returns the suspension marker when the
 * upstream suspends and Unit once the upstream returns.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformedFlow implements Flow {
    public final Flow upstream;
    public final Function2 transform;

    public TransformedFlow(Flow upstream, Function2 transform) {
        this.upstream = upstream;
        this.transform = transform;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // A new ValueRef per collect call keeps state from being shared between separate
        // collections.
        ValueRef flowState = new ValueRef();
        TransformingCollector transforming = new TransformingCollector<>(flowState, collector, transform);
        Object result = upstream.collect(transforming, continuation);
        if (result == SuspensionState.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
