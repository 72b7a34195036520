package unnamed;

import io.reactivex.internal.observers.BasicIntQueueDisposable;

/**
 * A fusable observer whose int state is 0 until it has finished (RxJava's
 * {@link BasicIntQueueDisposable}); it counts as disposed once that state is set.
 */
public abstract class BasicQueueDisposable<T> extends BasicIntQueueDisposable<T> {
    @Override
    public boolean isDisposed() {
        return get() != 0;
    }
}
