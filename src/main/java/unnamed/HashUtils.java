/*
 * Hash helpers that add an offset to a base hash and then multiply. For example, combineHash(5, 3,
 * 31) = (5+3)*31 = 248. Int overflow wraps around silently.
 */
package unnamed;

public final class HashUtils {
    public static int combineHash(String str, int offset, int multiplier) {
        return (str.hashCode() + offset) * multiplier;
    }

    public static int combineHash(int value, int offset, int multiplier) {
        return (value + offset) * multiplier;
    }

    public static int mixFloat(float value, int offset, int multiplier) {
        return (Float.hashCode(value) + offset) * multiplier;
    }
}
