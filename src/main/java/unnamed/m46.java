package unnamed;

/** A shrunk name: a receiver value. */
public interface m46 {
}
