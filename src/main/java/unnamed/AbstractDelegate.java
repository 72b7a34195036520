package unnamed;

/** The base of {@link BaseDelegate}; it declares nothing. */
public abstract class AbstractDelegate {
}
