/*
 * Emits size-count ints starting at start. Either subscribeActual pushes them, or a fusing
 * consumer pulls them with poll. RangeSubscription holds the cursor and an int state in which
 * non-zero means disposed or finished; both paths check it.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;


public final class IntRangeObservable extends Observable<Integer> {
    public final int start;
    /**
     * Kept as a long so start + count cannot overflow. Start Integer.MAX_VALUE with count 1 gives
     * an end of 2^31, and the last value emitted is MAX_VALUE.
     */
    public final long end;

    public IntRangeObservable(int start, int count) {
        super();
        this.start = start;
        this.end = (long) start + ((long) count);
    }

    @Override
    public void subscribeActual(Observer<? super Integer> observer) {
        IntRangeObservable.RangeSubscription subscription = new IntRangeObservable.RangeSubscription(observer, this.start, this.end);
        observer.onSubscribe(subscription);
        // The consumer asked for fusion during onSubscribe and pulls values through poll, so
        // nothing is pushed here.
        if (subscription.fastPath) {
            return;
        }

        long i = subscription.index;
        Observer downstream;
        while (true) {
            long end = subscription.end;
            downstream = subscription.downstream;

            if (i == end) {
                break;
            }
            // Checked before each item, so a dispose stops emission at the next value.
            if (subscription.get() != 0) {
                return;
            }
            downstream.onNext((int) i);
            i = 1 + i;
        }
        if (subscription.get() == 0) {
            // Marks the range done before completing downstream, and only if no dispose came
            // first.
            subscription.lazySet(1);
            downstream.onComplete();
        }
    }

    public static final class RangeSubscription extends IntQueueDisposable {
        public final Observer<? super Integer> downstream;
        public long index;
        public final long end;
        public boolean fastPath;

        public RangeSubscription(Observer<? super Integer> downstream, long index, long end) {
            super();
            this.downstream = downstream;
            this.index = index;
            this.end = end;
        }

        @Override
        public int requestFusion(int mode) {
            // Grants mode 1 only when it was requested, which sends subscribeActual down the
            // pull path; otherwise no fusion is granted.
            if ((mode & 1) != 0) {
                this.fastPath = true;
                return 1;
            }
            return 0;
        }

        @Override
        public void clear() {
            // Moving index to end makes isEmpty true and makes poll return null.
            index = end;
            lazySet(1);
        }

        @Override
        public boolean isEmpty() {
            return index == end;
        }

        @Override
        public Object poll() throws Exception {
            long i = index;
            if (i != end) {
                index = 1 + i;
                return (int) i;
            }
            lazySet(1);
            return null;
        }

        @Override
        public void dispose() {
            set(1);
        }
    }
}
