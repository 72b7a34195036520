package unnamed;

import kotlin.text.StringsKt;

/** The shrunk name of {@link StringsKt}, with the members the code calls. */
public final class ec7 {
    private ec7() {
    }

    /** padStart with '0' to the given length. */
    public static String I(int length, String text) {
        return StringsKt.padStart(text, length, '0');
    }
}
