/*
 * Turns a Future into a one-shot Observable. Each subscription blocks on the future, with a
 * timeout when a unit is given, then emits the single non-null result and completes. A failure
 * goes to onError unless the subscriber has already disposed.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class FutureObservable<T> extends Observable<T> {

    public final Future<? extends T> future;

    public final long timeout;

    public final TimeUnit unit;

    public FutureObservable(Future<? extends T> future, long timeout, TimeUnit timeUnit) {
        this.future = future;
        this.timeout = timeout;
        this.unit = timeUnit;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        ScalarDisposable disposable = new ScalarDisposable(observer);
        observer.onSubscribe(disposable);
        // Skips the blocking get when the disposable reports state 4 right after onSubscribe.
        if (disposable.get() != 4) {
            T t;
            try {
                TimeUnit timeUnit = this.unit;
                Future<? extends T> future = this.future;
                // A null unit means waiting with no limit; otherwise get can throw
                // TimeoutException, which reaches onError.
                t = timeUnit != null ? future.get(this.timeout, timeUnit) : future.get();
                ObjectChecks.requireNonNull(t, "Future returned null");
            } catch (Throwable th) {
                // Fatal throwables are rethrown here instead of going to the observer.
                ErrorUtils.throwIfFatal(th);
                if (disposable.get() != 4) {
                    observer.onError(th);
                }
                return;
            }
            // Reached only after get returned a value that passed the null check.
            disposable.complete(t);
        }
    }
}
