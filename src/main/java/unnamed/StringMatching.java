package unnamed;

import kotlin.text.StringsKt;

/** Prefix tests of kotlin's {@link StringsKt}. */
public final class StringMatching {
    private StringMatching() {
    }

    /** Whether text has prefix at startIndex. */
    public static boolean startsWith(int startIndex, String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, startIndex, ignoreCase);
    }
}
