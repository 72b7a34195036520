/*
 * Adapts kotlin's lazy into an nu3 whose value comes from that lazy.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** {@code p(mode, initializer)}: lazy(mode, initializer). */
public final class ht {
    private ht() {
    }

    public static <T> nu3<T> p(g14 mode, Function0 initializer) {
        // Matches modes by name; a g14 constant with no same-named LazyThreadSafetyMode makes
        // valueOf throw.
        Lazy<Object> lazy = LazyKt.lazy(LazyThreadSafetyMode.valueOf(mode.name()), initializer);
        return () -> (T) lazy.getValue();
    }
}
