package unnamed;

/** Where a selection handle is anchored: the cursor handle sits in the middle. */
public enum Anchor implements HandleAnchor {
    Left,
    Middle,
    Right
}
