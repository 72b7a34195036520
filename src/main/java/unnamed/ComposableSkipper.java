/*
 * Passes bit 0 of changed, and whether its low two bits differ from 2, to composer.z, and calls
 * t() when z returns false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSkipper implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        zy0 composer = (zy0) obj;
        int changed = (Integer) obj2;
        if (!composer.z(changed & 1, (changed & 3) != 2)) {
            composer.t();
        }
        return Unit.INSTANCE;
    }
}
