/*
 * Builds a vu1 for a composer. A factory and an initializer are each obtained from composer.f and
 * replaced only when needed, then handed to tp3.d with an empty key array and a pi6 saver made
 * from tu1 and uu1. cache is a static ku7 created with 256.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RememberHelper {
    public static final ku7<Float> cache;

    static {
        cache = new ku7<Float>(256, null, 6);
    }

    public static final vu1 rememberSharedState(zy0 composer) {
        Object factoryValue = composer.f();
        final Object empty = zy0.a.a;
        // A new ou1 is built and passed to composer.B only when f returned the zy0.a.a sentinel;
        // otherwise the value from f is reused.
        if (factoryValue == empty) {
            factoryValue = new ou1(0);
            composer.B(factoryValue);
        }
        final Function1 factory = (Function1)factoryValue;
        final Object[] array = new Object[0];
        final tu1 save = new tu1(0);
        final uu1 restore = new uu1(0, factory);
        final pi6 saver = new pi6(save, restore);
        final boolean changed = composer.H(factory);
        Object init = composer.f();
        // The initializer is rebuilt when composer.H flags the factory or when the slot holds the
        // sentinel.
        if (changed || init == empty) {
            init = new pu1(factory);
            composer.B(init);
        }
        return (vu1)tp3.d(array, saver, (Function0)init, composer, 0);
    }
}
