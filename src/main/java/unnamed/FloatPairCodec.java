/*
 * Reads floats from JSON scaled by a factor, and packs two floats into one long.
 */
package unnamed;

import java.io.IOException;

public final class FloatPairCodec implements ValueParser {
    /** Packs two floats into a 64-bit long (primary = high bits, secondary = low bits). */
    public static final long packFloats(float primary, float secondary) {
        // The mask stops sign extension: a secondary of -0.0f has bits 0x80000000, which as a long
        // would be 0xFFFFFFFF80000000 and would overwrite the high half.
        return ((long) Float.floatToRawIntBits(primary) << 32)
                | ((long) Float.floatToRawIntBits(secondary) & 0xFFFFFFFFL);
    }

    /**
     * The class has no fields, so these two instances behave identically.
     */
    public static final FloatPairCodec PRIMARY = new FloatPairCodec();
    public static final FloatPairCodec SECONDARY = new FloatPairCodec();

    @Override
    public Object scaleBy(JsonValueReader reader, float scale) throws IOException {
        return JsonParsing.readFloat(reader) * scale;
    }
}
