package unnamed;

import android.content.Context;

import java.util.Map;

/** Sends a report (level, message, error, attributes) through the app's logger. */
public final class Reporter {
    private Reporter() {
    }

    public static void report(Context context, LogLevel level, String message, Throwable throwable, Map<String, String> attributes) {
        Logger2.INSTANCE.log(level, message, throwable, attributes);
    }
}
