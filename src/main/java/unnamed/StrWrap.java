/*
 * Joins prefix, text and a single char suffix; the char appends as a character, not as its number.
 */
package unnamed;

/** prefix + text + suffix. */
public final class StrWrap {
    private StrWrap() {
    }

    public static String withSuffix(char suffix, String prefix, String text) {
        return prefix + text + suffix;
    }
}
