package unnamed;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

/** Play services' availability check, {@link GoogleApiAvailabilityLight}; {@code DEFAULT} is its instance. */
public final class ApiAvailability {
    public static final ApiAvailability DEFAULT = new ApiAvailability(GoogleApiAvailabilityLight.getInstance());
    public final GoogleApiAvailabilityLight availability;

    public ApiAvailability(GoogleApiAvailabilityLight availability) {
        this.availability = availability;
    }
}
