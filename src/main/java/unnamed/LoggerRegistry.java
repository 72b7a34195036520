package unnamed;

/** The crash/log SDK's own loggers: its log tag, and a module logger. */
public final class LoggerRegistry {
    public static final LogTag defaultLogger = LogTags.DEFAULT;
    public static final Logger logger = new Logger(LogTags.DEFAULT.name);

    private LoggerRegistry() {
    }
}
