/*
 * Parses decimal text to Long or Integer, giving null for invalid text or overflow, e.g.
 * "2147483648" as an int.
 */
package unnamed;

import kotlin.text.StringsKt;

/** toLongOrNull / toIntOrNull. */
public final class NumberParser {
    private NumberParser() {
    }

    public static Long parseLong(String text) {
        return StringsKt.toLongOrNull(text);
    }

    public static Integer parseInt(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
