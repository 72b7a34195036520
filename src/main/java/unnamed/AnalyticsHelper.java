package unnamed;

import android.content.Context;

/**
 * Fetches the install referrer for the collector callbacks, on a worker thread. The Play install
 * referrer library is not on the class path, so the referrer is reported absent.
 */
public final class AnalyticsHelper {
    public static final AnalyticsHelper INSTANCE = new AnalyticsHelper();

    /** Receives the install referrer, or null. */
    public interface Callback {
        void onResult(Object referrer);
    }

    public static void request(Context context, Callback callback) {
        new WorkerThread(() -> callback.onResult(null)).start();
    }
}
