package unnamed;

/** Thrown when a stored value cannot be read. */
public class lb3 extends RuntimeException {
}
