package unnamed;

/** The data transport's time window: its start and end in milliseconds. */
public final class gq7 {
    public final long startMs;
    public final long endMs;

    public gq7(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
