package unnamed;

public final class VectorToLongMapper implements ObjectFunction {
    @Override
    public final Object invoke(Object obj) {
        Vector2 vector2 = (Vector2) obj;
        float x = vector2.x;
        float y = vector2.y;
        long xBits = Float.floatToRawIntBits(x);
        // x in the high 32 bits, y in the low 32 bits
        long packed = Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
        return new PackedOffset(packed);
    }
}
