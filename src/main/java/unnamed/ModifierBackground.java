package unnamed;

import android.os.SystemClock;

/** Elapsed time since boot in nanoseconds; the argument is the caller's key. */
public final class ModifierBackground {
    private ModifierBackground() {
    }

    public static long elapsedNanos(int key) {
        return SystemClock.elapsedRealtimeNanos();
    }
}
