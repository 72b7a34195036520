package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Registers, once ({@link RegistrationState}), a callback on the default network that leaves a
 * line in the crash/log SDK's log when the network comes and goes.
 */
public final class NetworkCallbackRegistration implements Runnable {
    public final Context context;

    public NetworkCallbackRegistration(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        if (!RegistrationState.registered.compareAndSet(false, true)) {
            return;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                Logger2.log(EnvelopePaths.logTag, "NetworkBreadcrumbsIntegration, network available", null, 6);
            }

            @Override
            public void onLost(Network network) {
                Logger2.log(EnvelopePaths.logTag, "NetworkBreadcrumbsIntegration, network lost", null, 6);
            }
        });
    }
}
