package unnamed;

import io.reactivex.exceptions.Exceptions;

/** RxJava's {@link Exceptions}: fatal throwables are rethrown. */
public final class FatalErrors {
    private FatalErrors() {
    }

    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
