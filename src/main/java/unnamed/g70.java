package unnamed;

/** Thrown where a required value is missing. */
public final class g70 {
    private g70() {
    }

    public static void c(String message) {
        throw new IllegalStateException(message);
    }
}
