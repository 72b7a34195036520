package unnamed;

import io.reactivex.plugins.RxJavaPlugins;

/** RxJava's global error hook, {@link RxJavaPlugins#onError}, for errors that have nowhere to go. */
public final class ErrorHandler {
    private ErrorHandler() {
    }

    public static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
