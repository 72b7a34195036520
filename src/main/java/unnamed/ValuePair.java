package unnamed;

/** A key and its value (kotlin's Pair). */
public final class ValuePair<A, B> extends kotlin.Pair<A, B> {
    public ValuePair(A first, B second) {
        super(first, second);
    }
}
