package unnamed;

/** The process's one Tracer. */
public final class Tracing {
    public static final Tracer tracer = new Tracer();

    private Tracing() {
    }
}
