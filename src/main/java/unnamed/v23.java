/*
 * Static-only helper whose a concatenates its arguments in order.
 */
package unnamed;

/** Joins three strings. */
public final class v23 {
    private v23() {
    }

    public static String a(String first, String second, String third) {
        // A null argument becomes "null".
        return first + second + third;
    }
}
