package unnamed;

import io.reactivex.Observer;
import io.reactivex.internal.disposables.EmptyDisposable;

/** RxJava's {@link EmptyDisposable}: subscribes an observer and fails it at once. */
public final class EmptyDisposables {
    private EmptyDisposables() {
    }

    public static void error(Throwable error, Observer<?> observer) {
        EmptyDisposable.error(error, observer);
    }
}
