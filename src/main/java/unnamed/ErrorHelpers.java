package unnamed;

/** Throw helpers for branches that must not be reached. */
public final class ErrorHelpers {
    private ErrorHelpers() {
    }

    public static void unreachable() {
        throw new IllegalStateException();
    }
}
