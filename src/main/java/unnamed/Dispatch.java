package unnamed;

/** Dispatching: {@link Event} is what a {@link DispatchListener} is told of. */
public final class Dispatch {
    private Dispatch() {
    }

    public static class Event {
    }
}
