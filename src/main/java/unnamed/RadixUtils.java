package unnamed;

import kotlin.text.CharsKt;

/** Hands on to Kotlin's radix check. */
public final class RadixUtils {
    private RadixUtils() {
    }

    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
