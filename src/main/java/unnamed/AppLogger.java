package unnamed;

/** The account layer's logger: a tag, and static calls that hand on to {@link Logger}. */
public final class AppLogger {
    public final String tag;

    public AppLogger(String tag) {
        this.tag = tag;
    }

    public static boolean isLoggable(LogLevel level) {
        return Logger.isLoggable(level);
    }

    public static void log(LogLevel level, String tag, Throwable throwable, String message) {
        Logger.log(level, tag, throwable, message);
    }
}
