package unnamed;

/** What a {@link SessionProvider} hands to a thread that traces. */
public interface TraceHandle {
}
