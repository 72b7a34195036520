package unnamed;

/** The side a selection handle is anchored to. */
public interface HandleAnchor {
}
