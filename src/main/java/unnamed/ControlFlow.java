package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** What Kotlin's exhaustive when throws when no branch matched. */
public final class ControlFlow {
    private ControlFlow() {
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
