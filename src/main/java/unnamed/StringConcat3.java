/*
 * Joins three strings in argument order; a null argument joins as "null".
 */
package unnamed;

/** Joins three strings. */
public final class StringConcat3 {
    private StringConcat3() {
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
