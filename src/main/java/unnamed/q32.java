package unnamed;

/** Builds the exception a state check throws. */
public final class q32 {
    private q32() {
    }

    public static IllegalStateException a(String message) {
        return new IllegalStateException(message);
    }
}
