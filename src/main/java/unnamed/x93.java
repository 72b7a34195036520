package unnamed;

/** The base of {@link SyncEvent}. */
public interface x93 {
}
