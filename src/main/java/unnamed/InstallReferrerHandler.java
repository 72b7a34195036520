/*
 * Handles the response code from an install-referrer connection. On 0 it reads the referrer string
 * and the click and install-begin timestamps, stores them and hands them to the callback. On 1 it
 * reports null, and on 2 it stores an empty record and reports null. After these outcomes, and for
 * any other code, it ends the connection in the holder.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.RemoteException;
import android.util.Log;

public final class InstallReferrerHandler {

    public final Holder<ReferrerClient> clientHolder;

    public final InstallReferrerTracker.Callback callback;

    public InstallReferrerHandler(Holder<ReferrerClient> holder, InstallReferrerTracker.Callback callback) {
        this.clientHolder = holder;
        this.callback = callback;
    }

    public final void onInstallReferrerResponse(int i) {
        Holder<ReferrerClient> holder = this.clientHolder;
        InstallReferrerTracker.Callback callback = this.callback;
        // Codes other than 0, 1 and 2 store nothing and never call the callback.
        if (i != 0) {
            if (i == 1) {
                String tag = InstallReferrerTracker.TAG;
                if (DebugConfig.enabled) {
                    Log.d("NTracker." + tag, "InstallReferrerResponse.SERVICE_UNAVAILABLE");
                }
                callback.onResult(null);
            } else if (i == 2) {
                String tag = InstallReferrerTracker.TAG;
                if (DebugConfig.enabled) {
                    Log.d("NTracker." + tag, "InstallReferrerResponse.FEATURE_NOT_SUPPORTED");
                }
                // Stores zero timestamps and an empty referrer string, yet the callback still gets
                // null.
                InstallReferrerTracker.ReferrerInfo info = new InstallReferrerTracker.ReferrerInfo(0L, 0L, "");
                NTrackerStorage.saveInstallReferrer(info);
                callback.onResult(null);
            }
        } else {
            String tag = InstallReferrerTracker.TAG;
            if (DebugConfig.enabled) {
                Log.d("NTracker." + tag, "InstallReferrerClient.InstallReferrerResponse.OK");
            }
            try {
                // Reads through the held client, so the holder must already contain it.
                BaseBundle bundle = holder.value.getInstallReferrer().bundle;
                String string = bundle.getString("install_referrer");
                long j = bundle.getLong("referrer_click_timestamp_seconds");
                long j2 = bundle.getLong("install_begin_timestamp_seconds");
                InstallReferrerTracker.ReferrerInfo info2 = new InstallReferrerTracker.ReferrerInfo(j, j2, string);
                NTrackerStorage.saveInstallReferrer(info2);
                callback.onResult(info2);
            } catch (RemoteException e) {
                String errorTag = InstallReferrerTracker.TAG;
                Log.e("NTracker.".concat(errorTag), "InstallReferrer. RemoteException.");
                e.printStackTrace();
                callback.onResult(null);
            }
        }
        // Runs after every handled branch; a failure while ending the connection is printed and
        // swallowed.
        try {
            holder.value.endConnection();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
