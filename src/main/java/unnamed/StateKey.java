package unnamed;

/** A key that {@link DelegatingInvoker} compares. */
public class StateKey {
}
