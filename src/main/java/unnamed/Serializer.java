package unnamed;

/** A serializer of the share-account layer (the supertype of {@link do3}). */
public interface Serializer<T> {
}
