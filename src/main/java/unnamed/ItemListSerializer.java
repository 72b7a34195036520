package unnamed;

/** The serializer of a list whose items the given serializer handles. */
public final class ItemListSerializer<T> implements do3<java.util.List<T>>, vs {
    public final Serializer<T> element;

    public ItemListSerializer(Serializer<T> element) {
        this.element = element;
    }
}
