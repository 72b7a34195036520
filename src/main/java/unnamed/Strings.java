/*
 * Small string helpers for building messages and throwing with them.
 */
package unnamed;

public final class Strings {
    /**
     * Returns the builder itself so callers can keep appending.
     */
    public static StringBuilder concatFloats(String str, float f, String str2, float f2, String str3) {
        return new StringBuilder(str).append(f).append(str2).append(f2).append(str3);
    }

    /**
     * Always throws IllegalArgumentException; objects are appended by their string value, and a
     * null is appended as "null".
     */
    public static void throwWithMessage(String str, Object obj, Object obj2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        String str2 = sb.toString();
        throw new IllegalArgumentException(str2);
    }

    public static String concat(String str, String str2, String str3, String str4, String str5) {
        return str + str2 + str3 + str4 + str5;
    }

    /** str, then the number, then str2. */
    public static String concat(int i, String str, String str2) {
        return str + i + str2;
    }
}
