package unnamed;

/** A holder of one value that a lambda or a listener reads and sets (Kotlin's {@code Ref.ObjectRef}). */
public final class Holder<T> {
    public T value;
}
