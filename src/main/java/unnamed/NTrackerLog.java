/*
 * Static helpers that write to the Android log under tags starting with "NTracker.". debug and
 * infoIfEnabled depend on the shared enabled flag, while info always logs. Two unrelated int
 * helpers read a main-axis viewport size and extract a five-bit field.
 */
package unnamed;

import android.util.Log;

public class NTrackerLog {
    public static boolean enabled;

    public static void debug(String namespace, String message) {
        if (enabled) {
            Log.d("NTracker." + namespace, message);
        }
    }

    public static void info(String message) {
        Log.i("NTracker.".concat(""), message);
    }

    public static void infoIfEnabled(String message) {
        if (enabled) {
            Log.i("NTracker.".concat(""), message);
        }
    }

    // Viewport extent along the main axis: the low 32 bits when vertical, the high 32 bits otherwise.
    public static final int mainAxisSize(ScrollLayoutInfo layoutInfo) {
        return (int) (layoutInfo.getOrientation() == LayoutOrientation.Vertical ? layoutInfo.getViewportSize() & 0xffffffffL : layoutInfo.getViewportSize() >> 32);
    }

    /**
     * For example, value 224 with shift 5 gives 7; the mask keeps the result in 0 to 31 even for
     * negative values.
     */
    public static final int fiveBitField(int value, int shift) {
        return value >> shift & 0x1f;
    }
}
