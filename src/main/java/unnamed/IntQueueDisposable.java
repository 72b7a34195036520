package unnamed;

import io.reactivex.internal.observers.BasicIntQueueDisposable;

/** RxJava's {@link BasicIntQueueDisposable}; a nonzero state means disposed. */
public abstract class IntQueueDisposable<T> extends BasicIntQueueDisposable<T> {
    @Override
    public boolean isDisposed() {
        return get() != 0;
    }
}
