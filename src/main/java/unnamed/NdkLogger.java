package unnamed;

/** The logger handed to the native crash handler ({@link CrashNdkBridge}): its log tag. */
public final class NdkLogger {
    public final LogTag logSink;

    public NdkLogger(LogTag logSink) {
        this.logSink = logSink;
    }
}
