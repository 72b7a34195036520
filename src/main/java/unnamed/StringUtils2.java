package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's blank test as the decompiled code calls it. */
public final class StringUtils2 {
    private StringUtils2() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
