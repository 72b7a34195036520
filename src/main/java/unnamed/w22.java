package unnamed;

import io.reactivex.internal.util.ExceptionHelper;

/** The shrunk name of RxJava's {@link ExceptionHelper}: {@code w22.d} is wrapOrThrow. */
public final class w22 {
    private w22() {
    }

    public static RuntimeException d(Throwable error) {
        return ExceptionHelper.wrapOrThrow(error);
    }
}
