package unnamed;

import okhttp3.Route;

/** Plans the routes of a connection; each {@link Plan} connects once or is retried. */
public interface RoutePlanner {
    /** One attempt at a route. */
    interface Plan {
        boolean isReady();

        ConnectResult connectOnce();

        ConnectResult connectRetry();

        Plan retry();

        Route getRoute();

        void cancel();
    }

    /** What one connect step gave. */
    final class ConnectResult {
    }
}
