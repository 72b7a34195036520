package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** A when-expression that matched no branch. */
public final class Branches {
    private Branches() {
    }

    public static void noMatch() {
        throw new NoWhenBranchMatchedException();
    }
}
