/*
 * A service client that connects through one shared ServiceConnectionSupervisor and carries the
 * account and scopes from its settings. The constructor null-checks and wraps the connection
 * callbacks, gets the shared supervisor, and then walks the required scopes before storing them.
 * getConnectionScopes returns those scopes only when sign-in is required.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class ScopedServiceClient<T extends IInterface> extends BaseServiceClient<T> implements ServiceApi.Client {
    public final Account account;
    public final Set scopes;
    public final ServiceClientSettings clientSettings;

    public ScopedServiceClient(Context context, Looper looper, int i, ServiceClientSettings settings, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        // The helper calls run as arguments to super, so null callbacks or listeners fail before
        // the base client is built.
        super(context, looper, clientFor(context), ApiAvailability.DEFAULT, i, new ConnectionCallbacksAdapter(checkCallbacks(callbacks)), new ConnectionFailedAdapter(checkListener(failedListener)), settings.clientName);
        this.clientSettings = settings;
        this.account = settings.account;
        // The loop tests each required scope against the same set, calls Failures.fail if one is
        // absent, and stores the set as scopes once the iterator is exhausted.
        Set requiredScopes = settings.requiredScopes;
        Iterator it = requiredScopes.iterator();
        while (true) {
            if (!it.hasNext()) {
                this.scopes = requiredScopes;
                return;
            } else if (!requiredScopes.contains(((Scope) it.next()))) {
                Failures.fail("Expanding scopes is not permitted, use implied scopes instead");
                throw null;
            }
        }
    }

    private static ServiceConnectionSupervisor clientFor(Context context) {
        ServiceConnectionSupervisor supervisor;
        // The supervisor is created lazily under JsonModule.LOCK, so concurrent first calls still
        // produce a single instance. The first caller's application context and main looper decide
        // how it is built.
        synchronized (JsonModule.LOCK) {
            if (JsonModule.instance == null) {
                JsonModule.instance = new ServiceConnectionSupervisor(context.getApplicationContext(), context.getMainLooper());
            }
            supervisor = JsonModule.instance;
        }
        return supervisor;
    }

    private static ConnectionCallbacks checkCallbacks(ConnectionCallbacks callbacks) {
        Checks.requireNonNull(callbacks);
        return callbacks;
    }

    private static ConnectionFailedListener checkListener(ConnectionFailedListener failedListener) {
        Checks.requireNonNull(failedListener);
        return failedListener;
    }

    @Override
    public final Set<Scope> getConnectionScopes() {
        // Clients that need no sign-in report an empty scope set even though scopes may hold
        // entries.
        return requiresSignIn() ? this.scopes : Collections.EMPTY_SET;
    }

    @Override
    public final Account getAccount() {
        return this.account;
    }

    @Override
    public final Executor getBindServiceExecutor() {
        // No executor is supplied for binding the service.
        return null;
    }
}
