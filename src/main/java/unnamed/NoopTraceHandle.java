package unnamed;

/** The trace handle that records nothing. */
public final class NoopTraceHandle implements TraceHandle {
    public static final NoopTraceHandle INSTANCE = new NoopTraceHandle();

    private NoopTraceHandle() {
    }
}
