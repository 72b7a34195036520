package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;

/**
 * The device and app values NTracker sends: OS version, model, the app's version (deviceVersion),
 * the SSAID, and the app version of the previous run when it differs.
 */
public final class DeviceInfo {
    public final String osVersion;
    public final String model;
    public final String deviceVersion;
    public final String ssaid;
    public final PreviousSession previousSession;

    /** appVersion is the version stored by an earlier run with another version, else null. */
    public static final class PreviousSession {
        public final String appVersion;

        public PreviousSession(String appVersion) {
            this.appVersion = appVersion;
        }
    }

    public DeviceInfo(Context context) {
        this.osVersion = Build.VERSION.RELEASE;
        this.model = Build.MODEL;
        String version = "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (info.versionName != null) {
                version = info.versionName;
            }
        } catch (Exception ignored) {
        }
        this.deviceVersion = version;
        this.ssaid = Settings.Secure.getString(context.getContentResolver(), "android_id");
        SharedPreferences preferences = context.getSharedPreferences("NTracker_SharedPreference", 0);
        String stored = preferences.getString("NTracker_App_Version", null);
        this.previousSession = new PreviousSession(stored != null && !stored.equals(version) ? stored : null);
        preferences.edit().putString("NTracker_App_Version", version).apply();
    }
}
