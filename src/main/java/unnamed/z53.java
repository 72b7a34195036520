package unnamed;

/** The shrunk name of a holder of one serializer, as NavMiscHelpers.create makes it. */
public final class z53 {
    public final do3 serializer;

    public z53(do3 serializer) {
        this.serializer = serializer;
    }
}
