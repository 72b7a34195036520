package unnamed;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

/** The shrunk name of {@link GoogleApiAvailability}: {@code e} is the instance. */
public final class it2 {
    public static final it2 e = new it2();

    private it2() {
    }

    /** isGooglePlayServicesAvailable(context, minApkVersion). */
    public int b(Context context, int minApkVersion) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context, minApkVersion);
    }
}
