/*
 * Filters lazily. Each call to iterator wraps source again in filter or filterNot, so source is
 * traversed anew for every iteration.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** The elements of a sequence for which predicate returns sendWhen. */
public final class FilteredSequence<T> implements Sequence<T> {
    private final Sequence<T> source;
    private final boolean sendWhen;
    private final Function1<T, Boolean> predicate;

    @SuppressWarnings("unchecked")
    public FilteredSequence(Sequence<T> source, boolean sendWhen, Function1 predicate) {
        this.source = source;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator<T> iterator() {
        // Example: with an is-even predicate over 1, 2, 3, sendWhen true yields 2 and false yields
        // 1 and 3.
        return (sendWhen ? SequencesKt.filter(source, predicate) : SequencesKt.filterNot(source, predicate)).iterator();
    }
}
