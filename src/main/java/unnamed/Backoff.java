package unnamed;

/** The delay before the next delivery attempt. */
public final class Backoff {
    public long delayMillis;
}
