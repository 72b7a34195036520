package unnamed;

/** The scope an inset block runs in: the values it sets. */
public final class InsetScope {
    public final AnchorValues values;

    public InsetScope(AnchorValues values) {
        this.values = values;
    }
}
