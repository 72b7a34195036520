package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

/** Tells the crash/log SDK's listeners that the default network came up. */
public final class DefaultNetworkCallback extends ConnectivityManager.NetworkCallback {
    @Override
    public void onAvailable(Network network) {
        NetworkChangeReceiver.notifyConnected();
    }
}
