package unnamed;

/** A type argument that a {@link Type} puts in place of a parameter. */
public interface TypeInstance {
}
