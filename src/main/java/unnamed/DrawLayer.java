package unnamed;

/** The layer that content nodes belong to. */
public interface DrawLayer {
}
