package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** The shrunk name of Kotlin's filtering sequence: the items for which the predicate gives {@code sendWhen}. */
public final class w92<T> implements Sequence<T> {
    public final Sequence<T> sequence;
    public final boolean sendWhen;
    public final Function1<? super T, Boolean> predicate;

    public w92(Sequence<T> sequence, boolean sendWhen, Function1<? super T, Boolean> predicate) {
        this.sequence = sequence;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator<T> iterator() {
        return (sendWhen ? SequencesKt.filter(sequence, predicate) : SequencesKt.filterNot(sequence, predicate)).iterator();
    }
}
