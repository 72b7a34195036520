/*
 * Computed once at class load: true on API level 34 (Android 14) or newer.
 */
package unnamed;

import android.os.Build;

public final class SdkVersions {

    public static final boolean IS_ANDROID_14_OR_NEWER = (Build.VERSION.SDK_INT >= 34);
}
