/*
 * An inline value type that packs a width and a height, as raw float bits, into a single long.
 * Equality and hashing compare the packed long, and toString prints both sizes or a name for one
 * sentinel value.
 */
package unnamed;

@InlineValue
public final class DpSize {
    public final long packedValue;

    public DpSize(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * The low 32 bits hold the height's float bits.
     */
    public static final float unpackHeight(long packedValue) {
        return Float.intBitsToFloat((int) (packedValue & 4294967295L));
    }

    /**
     * The shift moves the upper 32 bits down and the int cast drops the rest, leaving the width's
     * float bits.
     */
    public static final float unpackWidth(long packedValue) {
        return Float.intBitsToFloat((int) (packedValue >> 32));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DpSize) {
            return this.packedValue == ((DpSize) obj).packedValue;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        long packed = this.packedValue;
        // Only this exact sentinel packing prints as Unspecified; any other value is formatted as
        // width x height.
        if (packed != 9205357640488583168L) {
            return StringFormatter.concat(DpFormatter.format(unpackWidth(packed)), " x ", DpFormatter.format(unpackHeight(packed)));
        }
        return "DpSize.Unspecified";
    }
}
