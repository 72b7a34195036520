package unnamed;

import java.util.Iterator;

/** A shrunk name: the iterator of an {@link hb2}. */
public final class hb2$a<T> implements Iterator<T> {
    public final Iterator<? extends T> iterator;

    public hb2$a(hb2 sequence) {
        this.iterator = (Iterator<? extends T>) sequence.flattened.iterator();
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public T next() {
        return this.iterator.next();
    }
}
