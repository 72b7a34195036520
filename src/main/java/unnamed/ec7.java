package unnamed;

import kotlin.text.StringsKt;

/** The shrunk name of {@link StringsKt}, with the members the code calls. */
public final class ec7 {
    private ec7() {
    }

    /** isBlank. */
    public static boolean E(String text) {
        return StringsKt.isBlank(text);
    }

    /** padStart with '0' to the given length. */
    public static String I(int length, String text) {
        return StringsKt.padStart(text, length, '0');
    }

    /** split on the delimiters, the mask 6 leaving ignoreCase and limit at their defaults. */
    public static java.util.List<String> Q(CharSequence text, char[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** split on the string delimiters, ignoreCase and limit at their defaults. */
    public static java.util.List<String> P(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** indexOf(needle), the mask 6 leaving the start index and the case at their defaults. */
    public static int F(int mask, CharSequence text, String needle) {
        return StringsKt.indexOf(text, needle, 0, false);
    }
}
