package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

/** The default-network callback of EventDeliveryManager: a network coming up wakes the delivery task. */
public final class DeliveryTransport extends ConnectivityManager.NetworkCallback {
    public final EventDeliveryManager manager;

    public DeliveryTransport(EventDeliveryManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAvailable(Network network) {
        manager.notifyWaiters();
    }
}
