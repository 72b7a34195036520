/*
 * Generic read-only accessor exposing a single value of type T.
 */
package unnamed;

public interface ValueHolder2<T> {
    T getValue();
}
