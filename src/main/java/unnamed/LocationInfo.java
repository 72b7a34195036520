/*
 * Mutable holder of one location result with its source, accuracy, extras, payload and a presence
 * flag.
 */
package unnamed;

import android.location.Location;

public final class LocationInfo {
    public ExtraBundle extras;
    public byte[] payload;
    public int accuracy;
    public LocationSource source;
    public boolean hasLocation;
    public Location location;
}
