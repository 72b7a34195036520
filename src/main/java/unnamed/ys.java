package unnamed;

/** A shrunk name: a sparse list by index: {@code b} its size, {@code e} sets an element, {@code get} reads one. */
public abstract class ys<T> implements Iterable<T> {
    public abstract int b();

    public abstract void e(int index, T element);

    public abstract T get(int index);
}
