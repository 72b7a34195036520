package unnamed;

/** The main axis of a scrolling layout. */
public enum LayoutOrientation {
    Vertical,
    Horizontal
}
