/*
 * Lets Java code call Compose's updateChangedFlags under two names; b and updateChangedFlags give
 * the same adjusted flags for the same input.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Hands on to Compose's restart-flag helper. */
public final class ComposeUtil {
    private ComposeUtil() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int b(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
