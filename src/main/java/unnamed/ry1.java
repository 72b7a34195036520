package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/** The shrunk name of kotlin's empty list: {@code ry1.k} is the one instance. */
public final class ry1 extends AbstractList implements RandomAccess, Serializable {
    public static final ry1 k = new ry1();

    private ry1() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + '.');
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
