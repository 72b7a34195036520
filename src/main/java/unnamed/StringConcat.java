/*
 * Builds text from an int and a prefix, with or without a suffix.
 */
package unnamed;

/** Small string joins. */
public final class StringConcat {
    private StringConcat() {
    }

    /**
     * For example 7, "id=", ";" gives "id=7;".
     */
    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}
