package unnamed;

/** The orientation of an edge effect. */
public enum bg5 {
    Vertical,
    Horizontal
}
