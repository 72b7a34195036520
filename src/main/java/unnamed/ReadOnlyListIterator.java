/*
 * Forward moves map to backward moves of an iterator on the wrapped list, and indexes are mirrored
 * through size - 1.
 */
package unnamed;

import java.util.ListIterator;

/* Walks the wrapped list backwards; every change throws. */
public final class ReadOnlyListIterator implements ListIterator, MappedMarker {
    public final ListIterator delegate;
    public final ReadOnlyListWrapper outer;

    public ReadOnlyListIterator(ReadOnlyListWrapper readOnlyListWrapper, int i) {
        this.outer = readOnlyListWrapper;
        // ReversedIndices.reversePositionIndex turns the reversed position i into a delegate
        // position before the delegate iterator is created.
        this.delegate = this.outer.delegate.listIterator(ReversedIndices.reversePositionIndex(i, readOnlyListWrapper));
    }

    @Override
    public final void add(Object t) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean hasPrevious() {
        return this.delegate.hasNext();
    }

    @Override
    public final int nextIndex() {
        // Example: with 3 elements and the delegate cursor at its end, delegate.previousIndex() is
        // 2, so nextIndex is 3 - 1 - 2 = 0.
        return (this.outer.size() - 1) - this.delegate.previousIndex();
    }

    @Override
    public final int previousIndex() {
        return (this.outer.size() - 1) - this.delegate.nextIndex();
    }

    @Override
    public final void set(Object t) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean hasNext() {
        // Moving forward in the reversed view means stepping back in the delegate.
        return this.delegate.hasPrevious();
    }

    @Override
    public final Object next() {
        return this.delegate.previous();
    }

    @Override
    public final Object previous() {
        return this.delegate.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
