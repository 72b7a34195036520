/*
 * Runnable that refreshes the network type, then the network host, via BasicInfoManager.
 */
package unnamed;

public final class NetworkInfoRefresher implements Runnable {
    @Override
    public final void run() {
        BasicInfoManager.updateNetworkType();
        BasicInfoManager.updateNetworkHost();
    }
}
