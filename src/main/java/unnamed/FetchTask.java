/*
 * Contract for a cancellable fetch that reports whether it is running, with a callback for
 * received data or a failed load.
 */
package unnamed;

import com.bumptech.glide.load.data.DataFetcher;

public interface FetchTask {

    public interface Callback2 {
        public abstract void onDataReady(ro3 key, Object data, DataFetcher<?> fetcher, vc1 dataSource, ro3 attemptedKey);

        public abstract void onLoadFailed(ro3 key, Exception exception, DataFetcher<?> fetcher, vc1 dataSource);
    }

    public abstract void cancel();

    public abstract boolean isRunning();
}
