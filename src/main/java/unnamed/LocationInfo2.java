/*
 * Holds a mutable int location, where Integer.MIN_VALUE means not valid; toString appends it to
 * the default object description.
 */
package unnamed;

public final class LocationInfo2 {
    public int location;

    public LocationInfo2(int location) {
        this.location = location;
    }

    public final boolean isLocationValid() {
        return this.location != Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        return super.toString() + "{ location = " + this.location + " }";
    }
}
