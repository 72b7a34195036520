package unnamed;

import java.util.List;

/** Index maths of the reversed list views. */
public final class ReversedIndices {
    private ReversedIndices() {
    }

    /** The index in the underlying list of the element at {@code index} of the reversed view. */
    public static int reverseElementIndex(int index, List<?> list) {
        int last = list.size() - 1;
        if (index < 0 || index > last) {
            throw new IndexOutOfBoundsException("Element index " + index + " must be in range [0.." + last + "].");
        }
        return last - index;
    }

    /** The position in the underlying list of the iterator position {@code index} of the reversed view. */
    public static int reversePositionIndex(int index, List<?> list) {
        int size = list.size();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Position index " + index + " must be in range [0.." + size + "].");
        }
        return size - index;
    }
}
