package unnamed;

/** A string joined with a value. */
public final class StringConcat2 {
    private StringConcat2() {
    }

    public static String join(String prefix, Object value) {
        return prefix + value;
    }
}
