package unnamed;

/** A value converted to the vector an animation runs on. */
public interface MotionVector {
}
