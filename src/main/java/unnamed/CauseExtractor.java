package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Maps a throwable to its cause, used to walk a cause chain. */
public final class CauseExtractor extends Lambda implements Function1 {
    public static final CauseExtractor INSTANCE = new CauseExtractor(1);

    public CauseExtractor(int arity) {
        super(arity);
    }

    /**
     * Returns the cause, or null when the chain ends; a null argument throws.
     */
    @Override
    public final Object invoke(Object it) {
        Throwable throwable = (Throwable) it;
        throwable.getClass();
        return throwable.getCause();
    }
}
