package unnamed;

/** A tag of the crash/log SDK's own debug log. */
public final class LogTag {
    public final String name;

    public LogTag(String name) {
        this.name = name;
    }
}
