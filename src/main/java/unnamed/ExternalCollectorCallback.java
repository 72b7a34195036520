package unnamed;

/**
 * Start of collection on the external collector: refreshes the ad id (on the worker thread) and
 * sends the one-time ad id conversion.
 */
public final class ExternalCollectorCallback implements InstallReferrerTracker.Callback {
    public final TrackerClient client;

    public ExternalCollectorCallback(TrackerClient client) {
        this.client = client;
    }

    @Override
    public final void onResult(InstallReferrerTracker.ReferrerInfo referrer) {
        client.updateAdId();
        NTrackerCore.Companion.sendAdidOnce();
    }
}
