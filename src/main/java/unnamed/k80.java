package unnamed;

/** The nullable form of a serializer. */
public final class k80 {
    private k80() {
    }

    public static <T> do3<T> a(do3<T> serializer) {
        return serializer;
    }
}
