/*
 * Singleton lambda taking a Context. When at least one logger is bound for NETWORK_CONNECTION
 * breadcrumbs, it submits a NetworkCallbackRegistration task to BackgroundTasks; otherwise it logs
 * that no logger is bound. Throwables raised inside the try, including a failed cast, are caught
 * and logged, and the lambda returns Unit.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NetworkBreadcrumbsRegistrar extends Lambda implements Function1 {
    public static final NetworkBreadcrumbsRegistrar INSTANCE = new NetworkBreadcrumbsRegistrar(1);

    @Override
    public final Object invoke(Object p1) {
        LogTag logTag = EnvelopePaths.logTag;
        Context context = (Context) p1;
        // getClass throws NullPointerException for a null context, and this call sits outside the
        // try below.
        context.getClass();
        AtomicBoolean registered = RegistrationState.registered;
        try {
            ConcurrentHashMap<BreadcrumbType, CopyOnWriteArrayList<WeakReference<Logger2>>> bindings = LoggerBindings.bindings;
            if (LoggerBindings.getLoggers(BreadcrumbType.NETWORK_CONNECTION).isEmpty()) {
                Logger2.log(logTag, "NetworkBreadcrumbsIntegration, no logger bind", (Throwable) null, 6);
            } else {
                // requires an Application context
                Application application = (Application) context;
                AtomicBoolean registeredState = RegistrationState.registered;
                BackgroundTasks tasks = BackgroundTasks.INSTANCE;
                // The task receives the original context; a context that is not an Application has
                // already thrown ClassCastException from the cast above, and that exception lands
                // in the catch.
                BackgroundTasks.submit(new NetworkCallbackRegistration(context));
            }
        } catch (Throwable v) {
            Logger2.logError(logTag, "Exception in register NetworkBreadcrumbsIntegration", v, 4);
        }

        return Unit.INSTANCE;
    }

    /**
     * Arity 1 matches Function1; INSTANCE is built with it.
     */
    public NetworkBreadcrumbsRegistrar(int arity) {
        super(arity);
    }
}
