package unnamed;

/** A store of values under small int indices. */
public abstract class IndexedStore<T> implements Iterable<T> {
    public abstract int size();

    public abstract void insert(int index, T value);

    public abstract T get(int index);
}
