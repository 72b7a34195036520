package unnamed;

/** Marks a synthetic constructor; it carries nothing. */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
