package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** A shrunk name: the sequence that {@code ks6.q} (flatMap) returns; its iterator is {@code hb2$a}. */
public final class hb2<T> implements Sequence<T> {
    public final Sequence<?> flattened;

    public hb2(Sequence<?> flattened) {
        this.flattened = flattened;
    }

    @Override
    public Iterator<T> iterator() {
        return new hb2$a<T>(this);
    }
}
