package unnamed;

/** Start of collection on the internal collector: refreshes the ad id (on the worker thread). */
public final class InternalCollectorCallback implements InstallReferrerTracker.Callback {
    public final TrackerClient client;

    public InternalCollectorCallback(TrackerClient client) {
        this.client = client;
    }

    @Override
    public final void onResult(InstallReferrerTracker.ReferrerInfo referrer) {
        client.updateAdId();
    }
}
