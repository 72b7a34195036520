package unnamed;

import android.util.Log;

/** Writes a warning to a crash/log SDK logger ({@link ha3}); {@code mask} is the default-argument mask. */
public final class y64 {
    private y64() {
    }

    public static void m(ha3 logger, String message, Throwable throwable, int mask) {
        Log.w(logger.tag, message, throwable);
    }
}
