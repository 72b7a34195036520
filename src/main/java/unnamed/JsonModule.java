package unnamed;

/** Base of the NTracker events that turn into a map of JSON values. */
public abstract class JsonModule {
    /** Guards {@link #instance}, the connection supervisor all Play services clients share. */
    public static final Object LOCK = new Object();
    public static ServiceConnectionSupervisor instance;

    public JsonModule(int flags) {
    }
}
