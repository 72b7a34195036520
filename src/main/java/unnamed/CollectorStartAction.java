/*
 * Zero-argument action that calls AnalyticsHelper.request with the stored context and a callback
 * wrapping the stored TrackerClient, then returns Unit. NTrackerCore.Companion.startCollection
 * creates it and gives it to the client's ensurePlayServices.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class CollectorStartAction extends Lambda implements NoArgFunction {

    public final Context context;
    public final TrackerClient client;

    public CollectorStartAction(Context context, TrackerClient client) {
        super(0);
        this.context = context;
        this.client = client;
    }

    @Override
    public final Object invoke() {
        // The flag is read from the TrackerClient singleton, not from the client field; false
        // picks InternalCollectorCallback and true picks ExternalCollectorCallback.
        boolean useStagingServer = TrackerClient.INSTANCE.useStagingServer;
        TrackerClient trackerClient = this.client;
        Context context = this.context;
        if (!useStagingServer) {
            AnalyticsHelper analyticsHelper = AnalyticsHelper.INSTANCE;
            InternalCollectorCallback callback = new InternalCollectorCallback(trackerClient);
            analyticsHelper.getClass();
            AnalyticsHelper.request(context, callback);
        } else {
            AnalyticsHelper analyticsHelper = AnalyticsHelper.INSTANCE;
            ExternalCollectorCallback callback = new ExternalCollectorCallback(trackerClient);
            analyticsHelper.getClass();
            AnalyticsHelper.request(context, callback);
        }
        return Unit.INSTANCE;
    }
}
