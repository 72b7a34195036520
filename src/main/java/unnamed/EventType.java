package unnamed;

/**
 * Usage events of the push service, and the kinds of report the crash/log SDK keeps: each has the
 * code stored with its events ({@code log_type}).
 */
public enum EventType implements EnvelopeFilter {
    PUSH_RECEIVE,
    LOG(1),
    CRASH(2),
    NATIVE_CRASH(3);

    private final int code;

    EventType() {
        this(0);
    }

    EventType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** getCode(). */
    public int c() {
        return code;
    }
}
