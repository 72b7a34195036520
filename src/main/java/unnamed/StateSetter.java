/*
 * A two-argument function that unboxes both Integer arguments into a new IntPair, stores it as the
 * value of the du4 state, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateSetter implements Function2 {
    public final du4 state;

    public StateSetter(du4 state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // reads the current state before replacing it
        this.state.getValue();
        this.state.setValue(new IntPair(((Integer) o1).intValue(), ((Integer) o2).intValue()));
        return Unit.INSTANCE;
    }
}
