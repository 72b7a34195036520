package unnamed;

/** Hands out the trace handle of the calling thread. */
public abstract class SessionProvider {
    public abstract TraceHandle acquire();
}
