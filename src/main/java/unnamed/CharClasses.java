package unnamed;

import kotlin.text.CharsKt;

/** Character classes of kotlin's {@link CharsKt}. */
public final class CharClasses {
    private CharClasses() {
    }

    public static boolean isWhitespace(char c) {
        return CharsKt.isWhitespace(c);
    }
}
