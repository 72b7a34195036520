package unnamed;

/** The open span of a thread and what closes it. */
public final class TraceScope {
    public TraceSpan span = TraceSpan.ROOT;
    public AutoCloseable closeable = NoopCloseable.INSTANCE;
}
