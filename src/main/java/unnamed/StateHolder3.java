package unnamed;

/**
 * Only the source comes from the caller; every holder builds its own new EventQueue.
 */
public final class StateHolder3 {
    public final EventSource source;
    public final EventQueue events;

    public StateHolder3(EventSource eventSource) {
        this.source = eventSource;
        this.events = new EventQueue(0);
    }
}
