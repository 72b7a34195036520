package unnamed;

/** Base of the NTracker events that turn into a map of JSON values. */
public abstract class JsonModule {
    public JsonModule(int flags) {
    }
}
