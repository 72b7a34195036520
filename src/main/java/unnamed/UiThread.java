package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Runs a task on the main thread, after the current call returns. */
public final class UiThread {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private UiThread() {
    }

    public static void post(Runnable task) {
        HANDLER.post(task);
    }
}
