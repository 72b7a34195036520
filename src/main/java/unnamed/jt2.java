package unnamed;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

/** The shrunk name of {@link GoogleApiAvailabilityLight}: {@code a} is its version code. */
public class jt2 {
    public static final int a = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
}
