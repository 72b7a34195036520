package unnamed;

/** What a {@link Type} may transform (the annotations of a type). */
public interface Value {
}
