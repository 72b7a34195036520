package unnamed;

/** The scope an animation step belongs to. */
public interface ug1 {
}
