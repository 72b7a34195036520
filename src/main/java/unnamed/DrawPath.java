package unnamed;

/** A path that a drawing canvas clips to. */
public interface DrawPath {
}
