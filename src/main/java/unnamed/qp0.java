package unnamed;

/** The shrunk name of kotlin's collectionSizeOrDefault. */
public final class qp0 {
    private qp0() {
    }

    public static int n(Iterable<?> items, int defaultSize) {
        return CollectionUtil.capacityFor(items, defaultSize);
    }
}
