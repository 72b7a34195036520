package unnamed;

/** The crash/log SDK's own loggers: its log tag, and a module logger. */
public final class LoggerRegistry {
    public static final LogTag defaultLogger = LogTags.DEFAULT;
    public static final Logger logger = new Logger(LogTags.DEFAULT.name);

    /** Where the crash/log SDK keeps its logs: the SDK's base folder ({@link EnvelopePaths#getBaseDir}). */
    public static java.io.File getLogDir(android.content.Context context) {
        return EnvelopePaths.getBaseDir(context);
    }

    private LoggerRegistry() {
    }
}
