package unnamed;

/** A property of value type V, with its accessor. */
public interface PropertyBase<V> {
    Accessor<V> accessor();

    /** An accessor (getter or setter) of a property. */
    interface Accessor<V> {
    }
}
