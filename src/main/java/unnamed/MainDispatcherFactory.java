/*
 * Creates the coroutine dispatcher that runs work through a handler on the Android main looper;
 * the handler is built with async set to true. When no main looper exists, the failure is reported
 * through CoroutineErrors.fail.
 */
package unnamed;

import android.os.Looper;

import kotlinx.coroutines.android.HandlerContext;
import kotlinx.coroutines.android.HandlerDispatcherKt;

public final class MainDispatcherFactory implements DispatcherFactory {
    @Override
    public final HandlerContext createDispatcher() {
        Looper mainLooper = Looper.getMainLooper();
        if (mainLooper != null) {
            return new HandlerContext(HandlerDispatcherKt.asHandler(mainLooper, true), null);
        }
        CoroutineErrors.fail("The main looper is not available");
        return null;
    }
}
