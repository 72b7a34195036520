package unnamed;

/** The shrunk name of a named entry over a {@link z53}, as NavMiscHelpers.create makes it. */
public final class y53 {
    public final String name;
    public final z53 source;

    public y53(String name, z53 source) {
        this.name = name;
        this.source = source;
    }
}
