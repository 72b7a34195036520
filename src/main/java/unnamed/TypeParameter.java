package unnamed;

/** A type parameter of a class or callable descriptor. */
public interface TypeParameter {
}
