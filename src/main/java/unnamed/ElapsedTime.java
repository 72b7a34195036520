package unnamed;

/** A point of elapsed time in nanoseconds. */
public final class ElapsedTime {
    public final long nanos;

    public ElapsedTime(long nanos) {
        this.nanos = nanos;
    }
}
