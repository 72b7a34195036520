package unnamed;

/** A lazily made value (kotlin Lazy). */
public interface nu3<T> {
    T getValue();
}
