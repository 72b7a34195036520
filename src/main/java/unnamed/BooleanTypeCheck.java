/*
 * Shared one-argument Kotlin lambda that casts its argument to er3 and returns that object's
 * s(fw5.BOOLEAN) result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanTypeCheck extends Lambda implements Function1 {
    /**
     * Single shared instance; arity 1 matches Function1.
     */
    public static final BooleanTypeCheck INSTANCE = new BooleanTypeCheck(1);

    public BooleanTypeCheck(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        er3 builder = (er3) o;
        return builder.s(fw5.BOOLEAN);
    }
}
