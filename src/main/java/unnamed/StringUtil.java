/*
 * Forwards string tests and edits to Kotlin's kotlin.text helpers, fixing the options Java callers
 * cannot leave out.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import kotlin.text.StringsKt;

/** Kotlin's string helpers as the decompiled code calls them. */
public final class StringUtil {
    private StringUtil() {
    }

    /** True when {@code text} contains {@code other}. */
    public static boolean matches(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /**
     * Case-sensitive form of the three-argument matches.
     */
    public static boolean matches(String text, String other) {
        return StringsKt.contains(text, other, false);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static String replace(String text, String oldValue, String newValue) {
        // Case-sensitive; every occurrence of oldValue is replaced.
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        // Splits on any of the delimiters with no limit, since a limit of 0 means unlimited; the
        // copy passes the delimiters as a fresh vararg array.
        return StringsKt.split(text, Arrays.copyOf(delimiters, delimiters.length), false, 0);
    }
}
