package unnamed;

import com.google.android.datatransport.runtime.logging.Logging;

/** The shrunk name of the data transport's {@link Logging}: a debug line with one value. */
public final class f74 {
    private f74() {
    }

    public static void a(int value, String tag, String message) {
        Logging.d(tag, message, value);
    }
}
