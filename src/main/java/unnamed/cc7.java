package unnamed;

import kotlin.text.StringsKt;

/** The shrunk name of kotlin.text.StringsKt: {@code t} is startsWith(prefix, ignoreCase). */
public final class cc7 {
    private cc7() {
    }

    public static boolean t(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
