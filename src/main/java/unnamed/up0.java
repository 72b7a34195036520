package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** A shrunk name: a {@link Sequence} over an {@link Iterable} (kotlin's asSequence). */
public final class up0<T> implements Sequence<T> {
    public final Iterable<T> iterable;

    public up0(Iterable<T> iterable) {
        this.iterable = iterable;
    }

    @Override
    public Iterator<T> iterator() {
        return this.iterable.iterator();
    }
}
