package unnamed;

/** The generated code's name for the log level. */
public final class n64 {
    public static final LogLevel ERROR = LogLevel.ERROR;

    private n64() {
    }
}
