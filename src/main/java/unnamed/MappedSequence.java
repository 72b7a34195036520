/*
 * Lazily yields each source element passed through the transformer.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** The elements of a sequence passed through transformer. */
public final class MappedSequence<T, R> implements Sequence<R> {
    private final Sequence<T> source;
    private final Function1<T, R> transformer;

    public MappedSequence(Sequence<T> source, Function1<T, R> transformer) {
        this.source = source;
        this.transformer = transformer;
    }

    @Override
    public Iterator<R> iterator() {
        // Builds a new lazy mapped sequence on every call, so each iteration walks the source
        // again and reapplies the transformer.
        return SequencesKt.map(source, transformer).iterator();
    }
}
