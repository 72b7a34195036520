/*
 * Fails every encode call with an EncoderException naming the first argument's canonical class
 * name.
 */
package unnamed;

public final class MissingEncoderFallback implements ValueEncoder {
    @Override
    public final void encode(Object obj, Object obj2) {
        throw new EncoderException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }
}
