package unnamed;

/** Failed state checks, as Kotlin's check() reports them. */
public final class StateErrors {
    private StateErrors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Fails with the three parts joined, e.g. ("Activity ", activity, " does not have ..."). */
    public static void fail(String prefix, Object subject, String suffix) {
        throw new IllegalStateException(prefix + subject + suffix);
    }
}
