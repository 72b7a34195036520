package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Thrown where a when over an enum meets a value it does not list. */
public final class in0 {
    private in0() {
    }

    public static void b() {
        throw new NoWhenBranchMatchedException();
    }
}
