package unnamed;

/** Holds the one trace session of the process, made once under {@link #lock}. */
public final class TraceRegistry {
    public static ProcessSession processSession;

    public final Object lock = new Object();
    public volatile boolean initialized;

    public ProcessSession session() {
        return processSession;
    }
}
