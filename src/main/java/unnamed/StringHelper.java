/*
 * StringBuilder helpers that append four strings or build a key from numbers.
 */
package unnamed;

public final class StringHelper {
    public static void appendAll(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    public static String concatKey(String prefix, String separator, int a, int b) {
        // The separator goes between the two numbers, not after the prefix: ("k", ":", 3, 4) gives
        // "k3:4".
        return new StringBuilder(prefix).append(a).append(separator).append(b).toString();
    }
}
