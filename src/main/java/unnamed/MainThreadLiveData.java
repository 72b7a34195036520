/*
 * Observable value holder whose postValueOnMain hands a new value to the main thread, coalescing
 * posts made before the pending one is delivered.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainThreadLiveData<T> extends MutableState<T> {

    public MainThreadLiveData() {
    }

    public MainThreadLiveData(Object obj) {
        super(obj);
    }

    public final void postValueOnMain(T t2) {
        boolean z;
        synchronized (this.dataLock) {
            // Only the first post since the last delivery schedules the runnable; later posts just
            // replace pendingData, so only the newest pending value is kept.
            z = this.pendingData == MutableState.NOT_SET;
            this.pendingData = t2;
        }
        if (z) {
            TaskExecutorHolder holder = TaskExecutorHolder.getInstance();
            Runnable runnable = this.postValueRunnable;
            MainExecutor executor = holder.defaultExecutor;
            // the main-thread handler is created lazily on first post
            if (executor.mainHandler == null) {
                Object lock = executor.lock;
                // Double-checked under the executor lock, so concurrent first posts create a
                // single handler.
                synchronized (lock) {
                    if (executor.mainHandler == null) {
                        executor.mainHandler = Handler.createAsync(Looper.getMainLooper());
                    }
                }
            }
            executor.mainHandler.post(runnable);
        }
    }
}
