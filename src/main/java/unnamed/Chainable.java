package unnamed;

/** The base of {@link ChainedSource}. */
public interface Chainable<S> {
}
