/*
 * Immutable offset held in a single long that packs two floats, with the first in the high 32 bits
 * and the second in the low 32 bits. Equality and hashing use only that long.
 */
package unnamed;

import androidx.compose.runtime.Immutable;

@Immutable
public final class DpOffset {

    public final long packedValue;

    public DpOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof DpOffset) && this.packedValue == ((DpOffset) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        long j = this.packedValue;
        // Both halves NaN marks the unspecified offset
        if (j != 9205357640488583168L) {
            // The arithmetic shift followed by the int cast keeps the high 32 bits, and the mask
            // keeps the low 32 bits; each half is read as float bits and formatted, high half
            // first.
            return Strings.concat(
                    "(",
                    DpFormatter.format(Float.intBitsToFloat((int) (j >> 32))),
                    ", ",
                    DpFormatter.format(Float.intBitsToFloat((int) (j & 0xFFFFFFFFL))),
                    ")");
        }
        return "DpOffset.Unspecified";
    }
}
