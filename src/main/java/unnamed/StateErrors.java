package unnamed;

/** Failed state checks, as Kotlin's check() reports them. */
public final class StateErrors {
    private StateErrors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
