package unnamed;

/** One step of a back gesture. */
public interface BackGestureEvent {
}
