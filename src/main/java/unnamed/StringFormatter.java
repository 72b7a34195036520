/*
 * Joins two or three strings in argument order through several methods that give the same result.
 */
package unnamed;

/** Small string joins. */
public final class StringFormatter {
    private StringFormatter() {
    }

    /**
     * Same result as the two-argument concat.
     */
    public static String format(String str, String str2) {
        return str + str2;
    }

    /**
     * Same result as join and the three-argument concat.
     */
    public static String a(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static String concat(String str, String str2) {
        return str + str2;
    }

    public static String join(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static String concat(String str, String str2, String str3) {
        return str + str2 + str3;
    }
}
