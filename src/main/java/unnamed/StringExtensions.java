package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/** String checks (kotlin.text). */
public final class StringExtensions {
    private StringExtensions() {
    }

    public static boolean contains(String text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** The part of text after the first delimiter, or text itself when there is none. */
    public static String substringAfter(String delimiter, String text) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    public static List<String> lines(String text) {
        return StringsKt.lines(text);
    }

    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }
}
