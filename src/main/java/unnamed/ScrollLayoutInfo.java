package unnamed;

/** A scrolling layout's orientation and its viewport size packed as width (high 32 bits) and height (low 32 bits). */
public interface ScrollLayoutInfo {
    LayoutOrientation getOrientation();

    long getViewportSize();
}
