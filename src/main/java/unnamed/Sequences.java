package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Sequences: built from a list whose entries each give several, and collected into a list. */
public final class Sequences {
    private Sequences() {
    }

    public static <T, R> Sequence<R> of(List<T> list, Function1<T, List<R>> entries) {
        return SequencesKt.flatMapIterable(CollectionsKt.asSequence(list), entries);
    }

    public static <T> List<T> toList(Sequence<T> sequence) {
        return SequencesKt.toList(sequence);
    }
}
