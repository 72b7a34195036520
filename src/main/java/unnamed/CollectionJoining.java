package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * joinTo of kotlin's {@link CollectionsKt}; a null prefix, postfix or transform stands for the
 * default (bits of mask), as in the call with default arguments.
 */
public final class CollectionJoining {
    private CollectionJoining() {
    }

    public static <T, A extends Appendable> A joinTo(Iterable<? extends T> items, A buffer, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionsKt.joinTo(items, buffer, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }
}
