package unnamed;

/** The crash/log SDK's settings: {@code logSink}, the tag its native crash handler logs under. */
public final class NeloConfig {
    public static final NeloConfig DEFAULT = new NeloConfig(LogTags.DEFAULT);
    public final LogTag logSink;

    public NeloConfig(LogTag logSink) {
        this.logSink = logSink;
    }
}
