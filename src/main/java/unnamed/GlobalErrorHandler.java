package unnamed;

import io.reactivex.plugins.RxJavaPlugins;

/** Errors that can go nowhere else: RxJava's {@link RxJavaPlugins#onError}. */
public final class GlobalErrorHandler {
    private GlobalErrorHandler() {
    }

    public static void onError(Throwable t) {
        RxJavaPlugins.onError(t);
    }
}
