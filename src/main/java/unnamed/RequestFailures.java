/*
 * Counts failed collector answers process-wide and keeps the last code, logging each one when
 * NTracker logging is on.
 */
package unnamed;

import android.util.Log;

/** Counts the collector's failed answers. */
public final class RequestFailures {
    public static int count;
    public static int lastCode;

    private RequestFailures() {
    }

    /**
     * Synchronized so that concurrent records lose no increment.
     */
    public static synchronized void record(int code) {
        count++;
        lastCode = code;
        if (NTrackerLog.enabled) {
            Log.d("NTracker.".concat("i22"), "request failures : " + count + " (last " + code + ")");
        }
    }
}
