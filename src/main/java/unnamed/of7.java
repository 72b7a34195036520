package unnamed;

/** Holds a value made elsewhere (kotlin InitializedLazyImpl). */
public final class of7<T> {
    public final T value;

    public of7(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }
}
