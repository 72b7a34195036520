package unnamed;

import kotlin.Pair;

/** The shrunk name of {@link kotlin.Pair}: {@code k} is the first value, {@code l} the second. */
public final class tk5<A, B> {
    public final A k;
    public final B l;

    public tk5(A first, B second) {
        this.k = first;
        this.l = second;
    }

    public Pair<A, B> toPair() {
        return new Pair<>(k, l);
    }
}
