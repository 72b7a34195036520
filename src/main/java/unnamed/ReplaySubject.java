/*
 * Caches a source observable. Items are appended to a linked list of fixed-size array nodes, and
 * each subscriber keeps its own cursor of node, index and count into that list. onNext, onError
 * and onComplete write to the buffer, then drain every current subscriber; subscribeActual
 * registers a subscriber and either connects to the source or drains what is stored. Subscriber
 * arrays are copied on each change and swapped with compare-and-set.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes to its source once, stores every item it observes and replays them to each
 * {@link Observer} that subscribes to it.
 */
public final class ReplaySubject<T> extends AbstractObservable<T, T> implements Observer<T> {

    public final AtomicBoolean connected;
    public final BufferNode<T> head;
    /**
     * tail and tailIndex are written only from the source callbacks; the volatile size counts
     * stored items, and readers compare it with their own count.
     */
    public BufferNode<T> tail;
    public int tailIndex;

    public volatile long size;

    public final AtomicReference<ReplaySubscription<T>[]> subscribers;
    /**
     * EMPTY and TERMINATED both have length 0 and are told apart only by identity.
     */
    public static final ReplaySubscription[] EMPTY = new ReplaySubscription[0];
    public static final ReplaySubscription[] TERMINATED = new ReplaySubscription[0];

    public final int bufferSize;

    public volatile boolean done;
    public Throwable error;

    public ReplaySubject(Observable<T> source, int bufferSize) {
        super(source);
        this.bufferSize = bufferSize;
        this.connected = new AtomicBoolean();
        this.head = new BufferNode<T>(bufferSize);
        this.tail = head;
        this.subscribers = new AtomicReference<ReplaySubscription<T>[]>(EMPTY);
    }

    @Override
    public final void onSubscribe(Disposable s) {
    }

    @Override
    public final void onNext(T t) {
        int i = tailIndex;
        // With bufferSize 2 and items a, b, c: a and b fill the head, c opens a second node at
        // index 0, leaving tailIndex 1 and size 3.
        if (i == bufferSize) {
            BufferNode<T> n = new BufferNode<T>(i);
            n.buffer[0] = t;
            tailIndex = 1;
            tail.next = n;
            tail = n;
        } else {
            tail.buffer[i] = t;
            tailIndex = i + 1;
        }
        // size grows only after the item is stored, so a drain never reads an unwritten slot.
        size++;

        for (ReplaySubscription<T> rs : subscribers.get()) {
            drain(rs);
        }
    }

    @Override
    public final void onError(Throwable t) {
        error = t;
        done = true;

        // Swapping in TERMINATED hands back the last list so each subscriber gets a final drain,
        // and later subscribers see the terminated marker.
        for (ReplaySubscription<T> rs : subscribers.getAndSet(TERMINATED)) {
            drain(rs);
        }
    }

    @Override
    public final void onComplete() {
        done = true;

        for (ReplaySubscription<T> rs : subscribers.getAndSet(TERMINATED)) {
            drain(rs);
        }
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        ReplaySubscription<T> rs = new ReplaySubscription<T>(observer, this);
        // onSubscribe comes first so the observer can dispose before any item is replayed.
        observer.onSubscribe(rs);

        for (; ; ) {
            ReplaySubscription<T>[] a = subscribers.get();
            // A terminated subject does not add the subscriber; the drain below replays the stored
            // items and the terminal event.
            if (a == TERMINATED) {
                break;
            }

            int n = a.length;
            @SuppressWarnings("unchecked")
            ReplaySubscription<T>[] b = new ReplaySubscription[n + 1];
            System.arraycopy(a, 0, b, 0, n);
            b[n] = rs;

            if (subscribers.compareAndSet(a, b)) {
                break;
            }
        }

        // the first subscriber connects to the source, later ones replay what is stored
        if (!connected.get() && connected.compareAndSet(false, true)) {
            ((SubscribableSource) source).subscribe(this);
            return;
        }
        drain(rs);
    }

    public final void drain(ReplaySubscription<T> rs) {
        // The counter acts as a work-in-progress flag: only the caller that raises it from 0
        // drains, and other callers only increase it so the draining thread loops again.
        if (rs.getAndIncrement() != 0) {
            return;
        }

        long consumeFrom = rs.emitted;
        int offset = rs.index;
        BufferNode<T> v = rs.node;

        Observer<? super T> observer = rs.child;

        int b = bufferSize;
        int missed = 1;

        for (; ; ) {

            if (rs.cancelled) {
                rs.node = null;
                return;
            }

            boolean d = done;
            // The subscriber has caught up when its count equals size.
            boolean endOfBuffer = size == consumeFrom;

            if (d && endOfBuffer) {
                rs.node = null;
                Throwable ex = error;
                if (ex != null) {
                    observer.onError(ex);
                } else {
                    observer.onComplete();
                }
                return;
            }

            if (!endOfBuffer) {
                // A cursor at the end of a full node, such as index 2 with bufferSize 2, moves to
                // the next node before reading.
                if (offset == b) {
                    v = v.next;
                    offset = 0;
                }

                observer.onNext(v.buffer[offset]);

                offset++;
                consumeFrom++;
            } else {
                // The cursor is saved before the counter is lowered, so the next drain resumes at
                // the same item; if more drain calls arrived meanwhile, missed stays above zero
                // and the loop continues.
                rs.emitted = consumeFrom;
                rs.index = offset;
                rs.node = v;
                missed = rs.addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
        }

    }

    @SuppressWarnings("serial")
    public static final class ReplaySubscription<T> extends AtomicInteger implements Disposable {

        public final Observer<? super T> child;
        public final ReplaySubject<T> parent;
        public int index;
        public BufferNode<T> node;
        public long emitted;
        public volatile boolean cancelled;

        public ReplaySubscription(Observer<? super T> child, ReplaySubject<T> parent) {
            this.child = child;
            this.parent = parent;
            node = parent.head;
        }

        @Override
        @SuppressWarnings("unchecked")
        public final void dispose() {
            if (!cancelled) {
                cancelled = true;
                // remove from parents' array of subscribers
                AtomicReference<ReplaySubscription<T>[]> pc = parent.subscribers;
                ReplaySubscription<T>[] a;
                for (; ; ) {
                    a = pc.get();
                    int n = a.length;
                    // Length 0 means the list is empty or terminated, so nothing is left to
                    // remove.
                    if (n == 0) {
                        break;
                    }

                    int j = -1;
                    for (int i = 0; i < n; i++) {
                        if (a[i] == this) {
                            j = i;
                            break;
                        }
                    }
                    // Not found means another call already removed it.
                    if (j < 0) {
                        return;
                    }

                    ReplaySubscription<T>[] b;

                    // Removing the last subscriber reuses EMPTY, keeping TERMINATED
                    // distinguishable by identity.
                    if (n == 1) {
                        b = ReplaySubject.EMPTY;
                    } else {
                        b = new ReplaySubscription[n - 1];
                        System.arraycopy(a, 0, b, 0, j);
                        System.arraycopy(a, j + 1, b, j, n - j - 1);
                    }
                    if (pc.compareAndSet(a, b)) {
                        break;
                    }
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return cancelled;
        }

    }

    /**
     * A Node in the linked list data structure where items are stored.
     * <p>
     * As the values are added to the buffer, they are pushed in the buffer from
     * left to right. Once the buffer size is reached, a new node is inserted at
     * the tail of the linked list.
     *
     * @param <T> the type of items in observed and buffered
     */
    public static final class BufferNode<T> {
        public final T[] buffer;

        public volatile BufferNode<T> next;

        public BufferNode(int bufferSize) {
            @SuppressWarnings("unchecked")
            final T[] b = (T[]) new Object[bufferSize];
            this.buffer = b;
        }
    }

}
