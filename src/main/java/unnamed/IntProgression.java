/*
 * Iterates ints from start toward end by step, including end when a step lands on it exactly.
 * Values come out boxed through next or as primitives through nextInt.
 */
package unnamed;

import java.util.Iterator;

public final class IntProgression implements Iterator, IntSource {

    public final int step;

    public final int last;

    public boolean hasMore;

    public int nextValue;

    public IntProgression(int start, int end, int step) {
        this.step = step;
        this.last = end;
        boolean z = false;
        // The range is non-empty when a positive step does not start past end upward, or a
        // non-positive step does not start past end downward. For example, (1, 5, 2) is non-empty
        // and yields 1, 3, 5.
        if (step > 0 ? start <= end : start >= end) {
            z = true;
        }
        this.hasMore = z;
        // For an empty range nextValue is end, so nextInt goes straight to the exhausted branch.
        this.nextValue = z ? start : end;
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public final Object next() {
        return Integer.valueOf(nextInt());
    }

    public final int nextInt() {
        int i = this.nextValue;
        // Reaching last returns it once and clears hasMore. A further call goes to
        // IteratorErrors.noMoreElements and returns 0 if that returns.
        if (i == this.last) {
            if (this.hasMore) {
                this.hasMore = false;
                return i;
            }
            IteratorErrors.noMoreElements();
            return 0;
        }
        this.nextValue = this.step + i;
        return i;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
