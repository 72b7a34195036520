package unnamed;

/** Shrunk throw helper: {@code d} rethrows a checked exception unchecked. */
public final class g7 {
    private g7() {
    }

    public static void d(Exception e) {
        throw new RuntimeException(e);
    }
}
