package unnamed;

import kotlin.jvm.functions.Function1;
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

    /** flatMap over parts that are sequences themselves. */
    public static <T, R> hb2 q(Sequence<? extends T> sequence, Function1<? super T, ? extends Sequence<? extends R>> transform) {
        return new hb2(SequencesKt.flatMap(sequence, transform));
    }

    /** mapNotNull. */
    public static <T, R> Sequence<R> s(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transform) {
        return SequencesKt.mapNotNull(sequence, transform);
    }
}
