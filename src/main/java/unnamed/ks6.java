package unnamed;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** The shrunk name of {@link SequencesKt}, with the members the code calls: {@code n} is count. */
public final class ks6 {
    private ks6() {
    }

    public static int n(Sequence<?> sequence) {
        return SequencesKt.count(sequence);
    }

    /** firstOrNull. */
    public static Object p(Sequence<?> sequence) {
        return SequencesKt.firstOrNull(sequence);
    }
}
