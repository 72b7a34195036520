package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's string helpers under the name the decompiled code uses. */
public final class StringUtils {
    private StringUtils() {
    }

    /** Replaces every occurrence of oldValue with newValue. */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
