/*
 * Read-only list view holding one lv7 value at a fixed index. b reports 1, get returns the value
 * only at that index, e throws, and iteration yields the value once.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class SingletonList<T> extends ys<T> {
    public final lv7 value;
    public final int index;

    public SingletonList(lv7 value, int index) {
        this.value = value;
        this.index = index;
    }

    @Override
    public final int b() {
        return 1;
    }

    @Override
    public final void e(int i, T element) {
        throw new IllegalStateException();
    }

    @Override
    public final T get(int i) {
        // Example: with index 3, get(3) returns the value and get(0) returns null instead of
        // throwing.
        if (i == this.index) {
            return (T) this.value;
        }
        return null;
    }

    @Override
    public final Iterator<T> iterator() {
        final class ValueIterator implements Iterator<T>, KMappedMarker {
            public boolean pending = true;

            @Override // java.util.Iterator
            public final boolean hasNext() {
                return this.pending;
            }

            @Override // java.util.Iterator
            public final T next() {
                // The first call clears pending and returns the value. A second call goes to ho4.a
                // and returns null if that returns.
                if (this.pending) {
                    this.pending = false;
                    return (T) SingletonList.this.value;
                }
                ho4.a();
                return null;
            }

            @Override // java.util.Iterator
            public final void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new ValueIterator();
    }
}
