/*
 * An indexed store backed by an array in which a null slot means empty and count tracks the
 * occupied slots. insert grows the array as needed, get reads a slot by index, and the iterator
 * walks only the occupied slots in index order.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

public final class SparseList<T> extends IndexedStore<T> {
    public Object[] slots;
    public int count;

    @Override
    public final int size() {
        return this.count;
    }

    @Override
    public final void insert(int index, T value) {
        // Calling getClass on null throws, so null values never reach the array and null keeps
        // meaning an empty slot.
        value.getClass();
        Object[] slots = this.slots;
        Object[] slots2 = slots;
        if (slots.length <= index) {
            // Growth doubles the length, or reaches just past index if that is larger: length 4
            // grows to 8 for index 5 and to 11 for index 10.
            slots2 = Arrays.copyOf(slots, Math.max(slots.length * 2, index + 1));
            this.slots = slots2;
        }
        // count rises only when an empty slot is filled, so overwriting an existing value leaves
        // size unchanged.
        if (slots2[index] == null) {
            this.count++;
        }
        slots2[index] = value;
    }

    @Override
    public final T get(int index) {
        return (T) ArrayUtil.getOrNull(index, this.slots);
    }

    @Override
    public final Iterator<T> iterator() {
        return new LookaheadIterator<T>() {
            // Starting at -1 makes the first advance look at slot 0.
            public int index = -1;

            // Advances to the next occupied slot, or marks the iteration as done.
            @Override
            public final void computeNext() {
                int i;
                Object[] slots;
                do {
                    i = this.index + 1;
                    this.index = i;
                    // slots is read again on each step, so an array replaced by growth is seen
                    // mid-iteration; for slots [a, null, b] the iterator yields a, then b, then
                    // finishes.
                    slots = SparseList.this.slots;
                } while (i < slots.length && slots[i] == null);
                if (i >= slots.length) {
                    this.state = 2;
                    return;
                }
                this.next = (T) slots[i];
                this.state = 1;
            }
        };
    }
}
