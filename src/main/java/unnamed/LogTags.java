package unnamed;

/** The crash/log SDK's log tags. */
public final class LogTags {
    public static final LogTag DEFAULT = new LogTag("Nelo");

    private LogTags() {
    }
}
