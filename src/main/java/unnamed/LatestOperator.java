/*
 * Stream operator that keeps only the newest upstream item and delivers it when downstream demand
 * allows, so older items that were never read are overwritten. subscribeActual wraps each
 * downstream subscriber in a LatestSubscriber. That subscriber asks upstream for unlimited items
 * and stores each one in a single slot. Every signal and request ends in drain, which uses the
 * inherited atomic counter as a work-in-progress guard so that only one thread emits at a time.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

final public class LatestOperator<T> extends UpstreamOperator<T, T> {

    public static final class LatestSubscriber<T> extends AtomicInteger implements StreamSubscriber<T>, StreamSubscription {
        public StreamSubscription upstream;
        public volatile boolean done;
        public Throwable error;
        public volatile boolean cancelled;
        public final AtomicLong requested = new AtomicLong();
        public final AtomicReference<T> latest = new AtomicReference<>();
        public final StreamSubscriber<? super T> downstream;

        @Override
        public void request(long n) {
            if (SubscriptionChecks.validateRequest(n)) {
                RequestCounter.add(this.requested, n);
                drain();
            }
        }

        @Override
        public void cancel() {
            if (!this.cancelled) {
                this.cancelled = true;
                this.upstream.cancel();
                // A zero result means no drain is running, so the slot is cleared here; otherwise
                // the running drain sees cancelled and clears it. The counter is never decremented
                // afterwards, so later drains stay locked out.
                if (getAndIncrement() == 0) {
                    this.latest.lazySet(null);
                }
            }
        }

        public LatestSubscriber(StreamSubscriber<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(StreamSubscription subscription) {
            if (SubscriptionChecks.validateUpstream(this.upstream, subscription)) {
                this.upstream = subscription;
                this.downstream.onSubscribe(this);
                // Unlimited demand is safe because surplus items just overwrite the slot;
                // downstream demand is tracked separately in requested.
                subscription.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            this.latest.lazySet(t);
            drain();
        }

        @Override
        public void onError(Throwable e) {
            this.error = e;
            this.done = true;
            drain();
        }

        @Override
        public void onComplete() {
            this.done = true;
            drain();
        }

        /**
         * Cancellation wins first, and an error is delivered even when a value is still pending.
         * Completion waits until the slot is empty, so with d true and a value present this
         * returns false and the value is emitted first.
         */
        public boolean checkTerminated(boolean d, boolean empty, StreamSubscriber<? super T> actual, AtomicReference<T> q) {
            if (this.cancelled) {
                q.lazySet(null);
                return true;
            } else if (!d) {
                return false;
            } else {
                Throwable ex = this.error;
                if (ex != null) {
                    q.lazySet(null);
                    actual.onError(ex);
                    return true;
                } else if (!empty) {
                    return false;
                } else {
                    actual.onComplete();
                    return true;
                }
            }
        }

        public void drain() {
            if (getAndIncrement() == 0) {
                StreamSubscriber<? super T> actual = this.downstream;
                AtomicLong requested = this.requested;
                AtomicReference<T> latest = this.latest;
                // n is the number of drain requests this pass accounts for.
                int n = 1;
                do {
                    long r = 0;
                    boolean empty = false;
                    while (true) {
                        long e = requested.get();
                        if (r == e) {
                            break;
                        }
                        boolean d = this.done;
                        // Taking the value with getAndSet ensures each stored item is emitted at
                        // most once.
                        T value = latest.getAndSet(null);
                        boolean noValue = value == null;
                        if (!checkTerminated(d, noValue, actual, latest)) {
                            if (noValue) {
                                break;
                            }
                            actual.onNext(value);
                            r++;
                        } else {
                            return;
                        }
                    }
                    // When demand is used up, termination is still checked, so an error or
                    // completion reaches downstream without a further request. done is read before
                    // the slot so that a value stored just before completion is not missed.
                    if (r == requested.get()) {
                        boolean d2 = this.done;
                        if (latest.get() == null) {
                            empty = true;
                        }
                        if (checkTerminated(d2, empty, actual, latest)) {
                            return;
                        }
                    }
                    if (r != 0) {
                        RequestCounter.produced(requested, r);
                    }
                    // Subtracts the calls already handled. For example, if two more drain calls
                    // arrived during the pass, the counter goes from 3 to 2 and the loop runs
                    // again with n = 2.
                    n = addAndGet(-n);
                } while (n != 0);
            }
        }
    }

    public LatestOperator(StreamSource<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(StreamSubscriber<? super T> upstream) {
        this.source.subscribe(new LatestSubscriber<>(upstream));
    }
}
