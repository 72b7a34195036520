/*
 * Joins five strings left to right into one; any null argument appears as "null".
 */
package unnamed;

/** Joins five strings. */
public final class StringConcat5 {
    private StringConcat5() {
    }

    public static String join(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }
}
