package unnamed;

import kotlin.text.StringsKt;

/** The shrunk name of kotlin's toLongOrNull. */
public final class bc7 {
    private bc7() {
    }

    public static Long m(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
