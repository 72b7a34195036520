/*
 * Element reads go through ReversedIndices.reverseElementIndex, and the size is the wrapped
 * list's. Every iterator is a ReadOnlyListIterator that starts at reversed position 0 unless a
 * position is given.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/* Read-only view of a list in reversed order. */
public final class ReadOnlyListWrapper<T> extends ReadOnlyAbstractList<T> {
    public final List<T> delegate;

    @Override
    public final int getSize() {
        return this.delegate.size();
    }

    @Override
    public final T get(int index) {
        return this.delegate.get(ReversedIndices.reverseElementIndex(index, this));
    }

    @Override
    public final Iterator<T> iterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    @Override
    public final ListIterator<T> listIterator(int i) {
        return new ReadOnlyListIterator(this, i);
    }

    @Override
    public final ListIterator<T> listIterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    public ReadOnlyListWrapper(List<? extends T> delegate) {
        super(0);
        // Only the reference is stored, so later changes to the wrapped list show through the
        // view.
        this.delegate = (List<T>) delegate;
    }
}
