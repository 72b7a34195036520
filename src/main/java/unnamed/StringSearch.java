package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's string search helpers as the decompiled code calls them. */
public final class StringSearch {
    private StringSearch() {
    }

    public static boolean startsWith(CharSequence text, char prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
