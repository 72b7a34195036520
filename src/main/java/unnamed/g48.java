package unnamed;

/** Gives a composition local's value, read from the current local map. */
public interface g48<T> {
    T a(ln5 map);
}
