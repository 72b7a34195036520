package unnamed;

import io.reactivex.Observer;
import io.reactivex.internal.observers.DeferredScalarDisposable;

/** RxJava's {@link DeferredScalarDisposable}: hands one value to an observer (state 4 is disposed). */
public class ScalarDisposable<T> extends DeferredScalarDisposable<T> {
    public ScalarDisposable(Observer<? super T> downstream) {
        super(downstream);
    }
}
