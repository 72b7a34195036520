package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.ReferrerDetails;

/**
 * The Play install referrer client ({@link InstallReferrerClient}) as the SDK reads it: the details
 * keep their bundle ({@code install_referrer}, {@code referrer_click_timestamp_seconds},
 * {@code install_begin_timestamp_seconds}).
 */
public final class ReferrerClient {
    public final InstallReferrerClient client;

    public ReferrerClient(InstallReferrerClient client) {
        this.client = client;
    }

    public Details getInstallReferrer() throws RemoteException {
        ReferrerDetails details = client.getInstallReferrer();
        Bundle bundle = new Bundle();
        bundle.putString("install_referrer", details.getInstallReferrer());
        bundle.putLong("referrer_click_timestamp_seconds", details.getReferrerClickTimestampSeconds());
        bundle.putLong("install_begin_timestamp_seconds", details.getInstallBeginTimestampSeconds());
        return new Details(bundle);
    }

    public void endConnection() {
        client.endConnection();
    }

    /** {@link ReferrerDetails} with the bundle it reads. */
    public static final class Details extends ReferrerDetails {
        public final Bundle bundle;

        public Details(Bundle bundle) {
            super(bundle);
            this.bundle = bundle;
        }
    }
}
