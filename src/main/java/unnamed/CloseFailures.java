package unnamed;

/** A scope that cannot be released. */
public final class CloseFailures {
    private CloseFailures() {
    }

    public static void unsupported() {
        throw new IllegalArgumentException("Scope cannot be closed");
    }
}
