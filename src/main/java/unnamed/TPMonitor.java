package unnamed;

import android.util.Log;

/** Notes the crash/log SDK's internal events in its debug log. */
public final class TPMonitor {
    private TPMonitor() {
    }

    public static void trackLoggerEvent(Object event) {
        Log.d("Nelo", "logger event " + event.getClass().getSimpleName());
    }
}
