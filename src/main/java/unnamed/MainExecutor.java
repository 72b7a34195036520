package unnamed;

import android.os.Handler;

/** Posts to the main thread through a handler that its first user creates under lock. */
public final class MainExecutor {
    public final Object lock = new Object();
    public volatile Handler mainHandler;
}
