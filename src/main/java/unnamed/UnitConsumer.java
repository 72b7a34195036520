/*
 * A function that casts its argument to InputItem and returns Unit. A non-null argument of another
 * type throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnitConsumer implements Function1 {
    @Override
    public final Object invoke(Object value) {
        InputItem item = (InputItem) value;
        return Unit.INSTANCE;
    }
}
