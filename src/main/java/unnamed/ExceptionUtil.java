/*
 * Passes a throwable to RxJava's throwIfFatal, which rethrows only fatal errors.
 */
package unnamed;

import io.reactivex.exceptions.Exceptions;

/** RxJava's {@link Exceptions}. */
public final class ExceptionUtil {
    private ExceptionUtil() {
    }

    public static void throwIfFatal(Throwable t) {
        Exceptions.throwIfFatal(t);
    }
}
