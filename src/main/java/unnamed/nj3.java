package unnamed;

/** The shrunk name of an outlined failure: throws IllegalStateException with the three parts joined. */
public final class nj3 {
    private nj3() {
    }

    public static void c(String prefix, Object value, String suffix) {
        throw new IllegalStateException(prefix + value + suffix);
    }
}
