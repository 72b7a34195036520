package unnamed;

/** An event waiting to fire, known by its key. */
public abstract class PendingEvent {
    public final String key;

    protected PendingEvent(String key) {
        this.key = key;
    }

    public abstract void fire();
}
