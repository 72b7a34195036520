package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** The shrunk name of Compose's restart-flag helper ({@link RecomposeScopeImplKt}). */
public final class jy0 {
    private jy0() {
    }

    /** {@link RecomposeScopeImplKt#updateChangedFlags(int)}. */
    public static int b(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
