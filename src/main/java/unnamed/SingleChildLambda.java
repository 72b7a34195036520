/*
 * Placement block for a single measured child. It places the stored placeable at offset (0,0) and
 * returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SingleChildLambda implements Function1 {

    public final bp5 placeable;

    public SingleChildLambda(bp5 placeable) {
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object receiver) {
        bp5.a.h(
                ((bp5.a) receiver),
                this.placeable,
                0, 0
        );
        return Unit.INSTANCE;
    }
}
