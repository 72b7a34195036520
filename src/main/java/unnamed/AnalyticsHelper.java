package unnamed;

import android.content.Context;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

/**
 * Fetches the install referrer for the collector callbacks through the Play install referrer
 * client; {@link InstallReferrerHandler} reads the answer on a worker thread.
 */
public final class AnalyticsHelper {
    public static final AnalyticsHelper INSTANCE = new AnalyticsHelper();

    public static void request(Context context, InstallReferrerTracker.Callback callback) {
        Holder<ReferrerClient> holder = new Holder<>();
        holder.value = new ReferrerClient(InstallReferrerClient.newBuilder(context).build());
        InstallReferrerHandler handler = new InstallReferrerHandler(holder, callback);
        holder.value.client.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                new WorkerThread(() -> handler.onInstallReferrerResponse(responseCode)).start();
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
            }
        });
    }
}
