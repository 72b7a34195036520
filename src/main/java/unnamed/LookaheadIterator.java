package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An iterator that finds its next element ahead of time: computeNext sets next and state 1, or
 * state 2 when done; state 0 means not yet looked for.
 */
public abstract class LookaheadIterator<T> implements Iterator<T> {
    public int state;
    public T next;

    public abstract void computeNext();

    @Override
    public boolean hasNext() {
        if (this.state == 0) {
            computeNext();
        }
        return this.state == 1;
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.state = 0;
        return this.next;
    }
}
