/*
 * Turns callback delivery into a blocking call. onSuccess, onError and onComplete each store their
 * result and count the latch down once. blockingGet waits on the latch, then rethrows a stored
 * error or returns the stored value.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * Blocks the caller until a value, an error or completion arrives.
 */
public final class BlockingSingleObserver<T> extends CountDownLatch implements f07<T>, it0, ol4<T> {

    /**
     * Set when the waiting thread is interrupted. onSubscribe checks it, so an upstream that
     * arrives after the interrupt is disposed at once.
     */
    public volatile boolean cancelled;

    public Throwable error;

    public T value;

    public kq1 upstream;

    public BlockingSingleObserver(int count) {
        super(count);
    }

    /**
     * A stored error wins over a value. Completion without onSuccess returns null. The latch's
     * countDown-before-await-return ordering is what makes the plain value and error fields
     * visible here.
     */
    public final T blockingGet() {
        if (getCount() != 0) {
            try {
                await();
            } catch (InterruptedException e2) {
                this.cancelled = true;
                kq1 upstream = this.upstream;
                if (upstream != null) {
                    upstream.dispose();
                }
                throw w22.d(e2);
            }
        }
        if (this.error != null) {
            throw w22.d(this.error);
        }
        return this.value;
    }

    @Override
    public final void onComplete() {
        countDown();
    }

    @Override
    public final void onError(Throwable th) {
        this.error = th;
        countDown();
    }

    @Override
    public final void onSubscribe(kq1 cVar) {
        this.upstream = cVar;
        if (this.cancelled) {
            cVar.dispose();
        }
    }

    @Override
    public final void onSuccess(T obj) {
        this.value = obj;
        countDown();
    }
}
