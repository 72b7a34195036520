package unnamed;

/** A value parameter of a callable descriptor. */
public interface ValueParameter {
}
