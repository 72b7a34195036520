package unnamed;

/** A minidump to send in an envelope: the JSON key it goes under and the dump file's path. */
public final class CrashDumpInfo {
    private final String key;
    private final String dumpPath;

    public CrashDumpInfo(String key, String dumpPath) {
        this.key = key;
        this.dumpPath = dumpPath;
    }

    public String getKey() {
        return key;
    }

    public String getDumpPath() {
        return dumpPath;
    }
}
