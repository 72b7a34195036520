package unnamed;

/** The trace recorder: per-thread states. */
public final class Tracer {
    public final ThreadStateCache threadStates = new ThreadStateCache();
}
