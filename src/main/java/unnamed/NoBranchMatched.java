package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** A when over an enum met a value it does not list. */
public final class NoBranchMatched {
    private NoBranchMatched() {
    }

    public static void raise() {
        throw new NoWhenBranchMatchedException();
    }
}
