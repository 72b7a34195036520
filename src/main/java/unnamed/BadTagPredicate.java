/*
 * Singleton Kotlin function object that returns Boolean true exactly when its argument is an
 * AEADBadTagException, and false otherwise, including for null.
 */
package unnamed;

import javax.crypto.AEADBadTagException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Matches authentication tag failures. */
public final class BadTagPredicate extends Lambda implements Function1 {
    public static final BadTagPredicate INSTANCE = new BadTagPredicate(1);

    public BadTagPredicate(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object it) {
        return it instanceof AEADBadTagException;
    }
}
