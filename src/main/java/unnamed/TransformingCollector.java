package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Passes a value downstream unless {@code areEquivalent(previous, value)} holds for the last value
 * passed; the last value is kept in {@code state}.
 */
public final class TransformingCollector<T> implements FlowCollector<T> {
    public final ValueRef state;
    public final FlowCollector downstream;
    public final Function2 areEquivalent;
    private boolean hasPassed;

    public TransformingCollector(ValueRef state, FlowCollector downstream, Function2 areEquivalent) {
        this.state = state;
        this.downstream = downstream;
        this.areEquivalent = areEquivalent;
    }

    @Override
    public Object emit(T value, Continuation<? super Unit> continuation) {
        Object previous = this.state.element;
        if ((previous != null || this.hasPassed) && Boolean.TRUE.equals(this.areEquivalent.invoke(previous, value))) {
            return Unit.INSTANCE;
        }
        this.hasPassed = true;
        this.state.element = value;
        return this.downstream.emit(value, continuation);
    }
}
