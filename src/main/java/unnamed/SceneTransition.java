package unnamed;

/** A transition that an {@link Observer} is told about when it begins and ends. */
public interface SceneTransition {
}
