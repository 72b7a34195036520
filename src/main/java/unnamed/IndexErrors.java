package unnamed;

/** Throw helpers for bad indices. */
public final class IndexErrors {
    private IndexErrors() {
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new ArrayIndexOutOfBoundsException(message);
    }
}
