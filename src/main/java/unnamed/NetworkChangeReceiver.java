/*
 * Relays connectivity broadcasts to registered listeners: onReceive checks whether the active
 * network is connected and, only when it is, calls onNetworkChanged on each listener. Loading the
 * class also registers a default-network callback with ConnectivityManager, and logs the error
 * instead of throwing if that fails. The listener list and the skip-first flag are static, so
 * every receiver instance shares them with INSTANCE.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.concurrent.CopyOnWriteArrayList;

public final class NetworkChangeReceiver extends BroadcastReceiver {

    public static final NetworkChangeReceiver INSTANCE = new NetworkChangeReceiver();

    /**
     * A copy-on-write list lets listeners be added or removed from other threads, or from inside
     * onNetworkChanged, while a notification iterates its snapshot.
     */
    public static final CopyOnWriteArrayList<NetworkChangeListener> listeners =
            new CopyOnWriteArrayList<>();

    /**
     * It is static and volatile, so the skip happens once per process load across all receiver
     * instances, not once per instance.
     */
    public static volatile boolean firstCallback = true;

    static {
        try {
            Context context = AppContextHolder.getAppContext();
            ConnectivityManager.NetworkCallback callback = new DefaultNetworkCallback();

            Object service = context.getSystemService(Context.CONNECTIVITY_SERVICE);
            ConnectivityManager connectivityManager = (ConnectivityManager) service;

            connectivityManager.registerDefaultNetworkCallback(callback);
        } catch (Throwable error) {
            LogUtil.logError(LoggerRegistry.defaultLogger, "NetworkChangeReceiver, init error", null, 6);
        }
    }

    public interface NetworkChangeListener {

        void onNetworkChanged();
    }

    @Override
    public void onReceive(Context context, Intent intentData) {
        try {
            // The event is tracked before the skip check, so even the ignored first broadcast is
            // recorded.
            TPMonitor.trackLoggerEvent(new NetworkReceiverLogEvent());

            // The first broadcast is ignored.
            if (firstCallback) {
                firstCallback = false;
                return;
            }

            Object service = context.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo networkInfo = ((ConnectivityManager) service).getActiveNetworkInfo();
            // A null active network, as when no network exists, counts as disconnected.
            if (networkInfo != null && networkInfo.isConnected()) {
                LogUtil.logInfo(LoggerRegistry.defaultLogger, "NetworkChangeReceiver onReceive: connected", null, 6);
                notifyConnected();
            } else {
                LogUtil.logInfo(LoggerRegistry.defaultLogger, "NetworkChangeReceiver onReceive: disconnected", null, 6);
                notifyDisconnected();
            }
        } catch (Throwable error) {
            LogUtil.logError(LoggerRegistry.defaultLogger, "NetworkChangeReceiver, onReceive error", null, 6);
        }
    }

    public static void notifyConnected() {
        if (listeners.size() > 0) {
            for (NetworkChangeListener listener : listeners) {
                listener.onNetworkChanged();
            }
        }
    }

    public static void notifyDisconnected() {
        if (listeners.size() > 0) {
            for (NetworkChangeListener listener : listeners) {
                // Listeners have no disconnect callback.
            }
        }
    }
}
