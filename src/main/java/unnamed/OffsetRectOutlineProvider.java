/*
 * Builds a request from a rectangle that spans the full width and extends 30 units, converted to
 * pixels, above and below the size.
 */
package unnamed;

public final class OffsetRectOutlineProvider implements RequestFactory {
    public static final OffsetRectOutlineProvider instance = new OffsetRectOutlineProvider();

    @Override // unnamed.RequestFactory
    public final fg5 newRequest(long size, PointerScope pointerScope, DensityScope density) {
        float f = 30;
        float offset = density.toPx(f);
        // The packed size holds the width's float bits in the high 32 bits and the height's in the
        // low 32 bits. Example: 100×50 with a 30px offset gives (0, -30, 100, 80).
        return new fg5.b(new Rect2(0.0f, -offset, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 4294967295L)) + offset));
    }
}
