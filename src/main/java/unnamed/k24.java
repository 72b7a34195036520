package unnamed;

/** The shrunk name of a lifecycle: {@code a} are its events, {@code b} its states. */
public abstract class k24 {
    public enum a {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
    }

    public enum b {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
    }
}
