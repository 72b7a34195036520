/*
 * Logs the message and stack trace at error level under a fixed NTracker tag.
 */
package unnamed;

import android.util.Log;

/** Logs an NTracker failure. */
public final class ErrorLog {
    private ErrorLog() {
    }

    public static void report(String message, Throwable error) {
        Log.e("NTracker.".concat("i22"), message, error);
    }
}
