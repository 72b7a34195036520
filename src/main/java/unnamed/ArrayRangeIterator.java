/*
 * Base for read-only iterators over the slots of an Object array, moving from index up to size.
 * Subclasses supply next, and reset points an instance at a new array and range so it can be
 * reused.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class ArrayRangeIterator<K, V, T> implements Iterator<T>, KMappedMarker {
    public Object[] buffer;
    public int size;
    public int index;

    public ArrayRangeIterator() {
        this.buffer = pt7.e.d;
    }

    /**
     * The argument order is size, index, buffer. hasNext stays false whenever index is at or past
     * size.
     */
    public final void reset(final int size, final int index, final Object[] buffer) {
        this.buffer = buffer;
        this.size = size;
        this.index = index;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
