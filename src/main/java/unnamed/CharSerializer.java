/*
 * Serializes a single character: a Character is written as one char through the encoder, one char
 * is read back and boxed, and both are described by the primitive descriptor named kotlin.Char.
 */
package unnamed;

public final class CharSerializer implements KSerializer {
    public static final CharSerializer INSTANCE = new CharSerializer();
    /**
     * The same descriptor object is returned from every getDescriptor call.
     */
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Char", PrimitiveKind.Char.INSTANCE);

    @Override
    public final Object deserialize(SerialDecoder decoder) {
        return Character.valueOf(decoder.decodeChar());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(SerialEncoderScope encoder, Object value) {
        // A value that is not a Character throws ClassCastException, and a null value fails on
        // unboxing.
        encoder.encodeChar(((Character) value).charValue());
    }
}
