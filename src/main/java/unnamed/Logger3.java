package unnamed;

/** Another name of the module's {@link Logger}: a tag, and static calls that hand on to it. */
public final class Logger3 {
    public final String tag;

    public Logger3(String tag) {
        this.tag = tag;
    }

    public static boolean isEnabled(LogLevel level) {
        return Logger.isEnabled(level);
    }

    public static boolean isLoggable(LogLevel level) {
        return Logger.isLoggable(level);
    }

    public static void log(LogLevel level, String tag, Throwable throwable, String message) {
        Logger.log(level, tag, throwable, message);
    }

    public void w(Throwable throwable, String message) {
        log(LogLevel.WARN, tag, throwable, message);
    }
}
