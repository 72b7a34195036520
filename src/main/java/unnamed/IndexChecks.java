package unnamed;

/** Thrown when an index counted in an int passes Integer.MAX_VALUE. */
public final class IndexChecks {
    private IndexChecks() {
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
