package unnamed;

import java.util.ArrayDeque;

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

    /**
     * This holder's own queue of dispatch events, made with an initial capacity (another class than
     * the tracker's unnamed.EventQueue, which this nested name hides here).
     */
    public static final class EventQueue extends ArrayDeque<Dispatch.Event> {
        public EventQueue(int capacity) {
            super(capacity);
        }
    }
}
