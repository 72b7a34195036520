package unnamed;

/** The data transport's count of events dropped for one {@link a reason}. */
public final class k64 {
    public final long count;
    public final a reason;

    public k64(long count, a reason) {
        this.count = count;
        this.reason = reason;
    }

    public enum a {
        REASON_UNKNOWN,
        MESSAGE_TOO_OLD,
        CACHE_FULL,
        PAYLOAD_TOO_BIG,
        MAX_RETRIES_REACHED,
        INVALID_PAYLOD,
        SERVER_ERROR
    }
}
