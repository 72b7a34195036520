package unnamed;

/** Supplies the coordinates a positioner request measures. */
public interface vi7 {
}
