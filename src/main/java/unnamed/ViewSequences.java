package unnamed;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Sequence helpers of the view code. */
public final class ViewSequences {
    private ViewSequences() {
    }

    public static <T> T firstOrNull(Sequence<? extends T> sequence) {
        return SequencesKt.firstOrNull(sequence);
    }
}
