/*
 * Null-safe equality: two nulls are equal, otherwise first.equals(second) decides.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Equality checks: kotlin's {@link Intrinsics}. */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
