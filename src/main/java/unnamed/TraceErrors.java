package unnamed;

/** Failures inside a traced section. */
public final class TraceErrors {
    private TraceErrors() {
    }

    public static void rethrowTraced(Tracer tracer, String name, Throwable error) {
        throw new IllegalStateException(name, error);
    }
}
