/*
 * Adapts a two-argument handler into a one-argument function. invoke unboxes the Integer it
 * receives and passes it, together with the fixed LinkedText, to the handler, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IntegerCallbackBinder implements Function1 {
    public final Function2 handler;
    public final LinkedText config;

    public IntegerCallbackBinder(Function2 handler, LinkedText config) {
        this.handler = handler;
        this.config = config;
    }

    @Override
    public final Object invoke(Object o) {
        handler.invoke(((Integer) o).intValue(), config);
        return Unit.INSTANCE;
    }
}
