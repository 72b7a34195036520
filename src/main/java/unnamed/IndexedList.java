/*
 * Abstract indexed sequence offering get by index, size, iteration and insert at an index, marked
 * for Kotlin as a read-only iterable.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class IndexedList<T> implements Iterable<T>, KMappedMarker {
    public abstract T get(int index);

    public abstract int size();

    @Override
    public abstract Iterator<T> iterator();

    public abstract void insert(int index, T value);
}
