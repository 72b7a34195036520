/*
 * Wraps each subscriber in a DisposingObserver that forwards events and turns downstream disposal
 * into a task run on the scheduler. The observer's own AtomicBoolean value is the disposed flag:
 * once it is set, onNext and onComplete are dropped and onError goes to ErrorHooks. onSubscribe
 * must run before dispose, because the scheduled task reads upstream.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Disposes the upstream on the given scheduler once the downstream disposes.
 *
 * @param <T> the value type
 */
public final class ObservableDoOnDispose<T> extends AbstractObservable<T, T> {

    public final Scheduler onDispose;

    public ObservableDoOnDispose(ObservableSource source, Scheduler onDispose) {
        super(source);
        this.onDispose = onDispose;
    }

    @Override
    public final void subscribeActual(Observer<? super T> downstream) {
        ((Observable) source).subscribe(new DisposingObserver<>(downstream, onDispose));
    }

    public static final class DisposingObserver<T> extends AtomicBoolean implements Observer<T>, Disposable {

        public final Observer<? super T> downstream;

        public final Scheduler disposer;

        /**
         * Set in onSubscribe and read by the dispose task on the scheduler's thread.
         */
        public Disposable upstream;

        public DisposingObserver(Observer<? super T> actual, Scheduler disposer) {
            this.downstream = actual;
            this.disposer = disposer;
        }

        @Override
        public final void onSubscribe(Disposable d) {
            // validate accepts only the first non-null subscription; a later one is disposed and
            // upstream keeps the first.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                // Downstream receives this wrapper, so its dispose call comes back here instead of
                // reaching upstream directly.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onNext(T t) {
            if (!get()) {
                downstream.onNext(t);
            }
        }

        @Override
        public final void onError(Throwable e) {
            // After disposal the error cannot go downstream, so it is passed to the global hook
            // rather than dropped.
            if (get()) {
                ErrorHooks.onError(e);
            } else {
                downstream.onError(e);
            }
        }

        @Override
        public final void onComplete() {
            if (!get()) {
                downstream.onComplete();
            }
        }

        @Override
        public final void dispose() {
            // compareAndSet lets exactly one of several concurrent or repeated dispose calls
            // schedule the task.
            if (compareAndSet(false, true)) {
                DisposeTask task = new DisposeTask();
                disposer.scheduleDirect(task);
            }
        }

        @Override
        public boolean isDisposed() {
            return get();
        }

        public final class DisposeTask implements Runnable {
            @Override
            public final void run() {
                // Runs on the disposer scheduler, not on the thread that called dispose.
                upstream.dispose();
            }
        }
    }
}
