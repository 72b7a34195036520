package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** The shrunk name of kotlin.sequences.SequencesKt: {@code m} is generateSequence(seed, next). */
public final class es6 {
    private es6() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Sequence m(Object seed, Function1 next) {
        Sequence sequence = SequencesKt.generateSequence(seed, next);
        return sequence::iterator;
    }
}
