/*
 * Wraps an observable so that an Action runs after the downstream is told of completion or an
 * error, after disposal, or when a synchronously fused queue runs dry. Each subscription gets its
 * own DoFinallySubscriber, which forwards events and fusion calls upstream and uses its atomic
 * state so the action runs at most once per subscription.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.fuseable.QueueDisposable;
import io.reactivex.internal.fuseable.QueueFuseable;


public final class DoFinallyFlowable<T> extends AbstractObservable<T, T> {
    public final Action action;

    public static final class DoFinallySubscriber<T> extends BasicQueueDisposable<T> implements Observer<T> {
        public final Observer<? super T> downstream;
        public final Action onFinally;
        public boolean outputFused;
        public QueueDisposable<T> qs;
        public Disposable upstream;

        public DoFinallySubscriber(Observer<? super T> observer, Action action) {
            this.downstream = observer;
            this.onFinally = action;
        }

        @Override
        public final void clear() {
            // clear, isEmpty and poll use qs directly, so they require that onSubscribe received a
            // QueueDisposable.
            this.qs.clear();
        }

        @Override
        public final void dispose() {
            this.upstream.dispose();
            runFinally();
        }

        @Override
        public final int requestFusion(int mode) {
            QueueFuseable queue = this.qs;
            // no fusion when bit 4 is set in the requested mode
            if (queue != null && (mode & 4) == 0) {
                int fusionMode = queue.requestFusion(mode);
                if (fusionMode != 0) {
                    // Mode 1 is synchronous fusion, the only mode in which a null poll marks the
                    // end of the stream.
                    this.outputFused = fusionMode == 1;
                }
                return fusionMode;
            }
            return 0;
        }

        @Override
        public final boolean isEmpty() {
            return this.qs.isEmpty();
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
            runFinally();
        }

        @Override
        public final void onError(Throwable th) {
            this.downstream.onError(th);
            runFinally();
        }

        @Override
        public final void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            if (DisposableUtil.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                if (disposable instanceof QueueDisposable) {
                    this.qs = (QueueDisposable) disposable;
                }
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final T poll() throws Exception {
            T poll = this.qs.poll();
            // Synchronous fusion delivers no onComplete, so the empty poll is where the action
            // runs.
            if (poll == null && this.outputFused) {
                runFinally();
            }
            return poll;
        }

        public final void runFinally() {
            // Moving from 0 to 1 lets only the first of dispose, onComplete, onError or the final
            // poll run the action.
            if (compareAndSet(0, 1)) {
                try {
                    this.onFinally.run();
                } catch (Throwable th) {
                    // Fatal errors are rethrown; any other failure of the action goes to the
                    // global error handler, not to the downstream.
                    ExceptionUtil.throwIfFatal(th);
                    GlobalErrorHandler.onError(th);
                }
            }
        }
    }

    public DoFinallyFlowable(Observable observable, Action action) {
        super(observable);
        this.action = action;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        ((SubscribableSource) this.source).subscribe(new DoFinallySubscriber(observer, this.action));
    }
}
