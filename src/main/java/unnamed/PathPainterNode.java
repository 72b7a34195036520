/*
 * Paints a background color and an optional brush inside its shape, and reports the shape to
 * semantics. When shape is l56.a both are drawn straight over the draw area. For any other shape
 * an fg5 outline is obtained, cached against draw size, layout direction and shape, and painted
 * according to whether it is an fg5.b, fg5.c or fg5.a, color first at full opacity and then brush
 * with alpha. P0 clears the cache, and drawing ends with scope.y1().
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PathPainterNode extends wp4.c implements nt1, lc5, tq6 {
    /**
     * Fill color; no fill is drawn when yy7.c finds it equal to wp0.g.
     */
    public long color;
    public c70 brush;
    /**
     * Applied only to the brush; the color fill is always drawn at 1.0F.
     */
    public float alpha;
    public iv6 shape;
    /**
     * Together with lastLayoutDirection and lastShape, forms the key under which cachedOutline is
     * reused.
     */
    public long lastSize;
    public ts3 lastLayoutDirection;
    public fg5 cachedOutline;
    public iv6 lastShape;
    /**
     * Holds an outline only between the mc5.a call in l and the read right after it.
     */
    public fg5 pendingOutline;

    @Override
    public final void P0() {
        // Packed pair of NaN floats marks the cached size as unset
        lastSize = 9205357640488583168L;
        // Resetting the key makes the next draw compare against cleared values instead of the last
        // layout direction and shape.
        lastLayoutDirection = null;
        cachedOutline = null;
        lastShape = null;
        ot1.a(this);
    }

    @Override
    public final void l(vt3 scope) {
        ug0 drawContext = scope.k;
        // Reference comparison: only the exact l56.a instance takes this branch, which draws
        // without any outline.
        if (shape == l56.a) {
            if (!yy7.c(this.color, wp0.g)) {
                qt1.s1(scope, this.color, 0L, 0.0F, null, 126);
            }
            c70 brush = this.brush;
            if (brush != null) {
                qt1.u(scope, brush, 0L, 0L, alpha, null, null, 118);
            }
        } else {
            fg5 outline;
            // Reuse the cached outline while size, layout direction and shape are unchanged
            if (u07.a(drawContext.k(), lastSize) && scope.getLayoutDirection() == lastLayoutDirection
                    && Intrinsics.areEqual(lastShape, shape)) {
                outline = cachedOutline;
                // The getClass call makes a null cached outline fail here rather than during
                // drawing.
                outline.getClass();
            } else {
                // The outline is read from pendingOutline right after mc5.a runs the ux callback,
                // and the field is then cleared.
                mc5.a(this, new ux(0, this, scope));
                outline = pendingOutline;
                pendingOutline = null;
            }
            // Cache key and value are refreshed on every draw outside the l56.a branch, cache hits
            // included.
            cachedOutline = outline;
            lastSize = drawContext.k();
            lastLayoutDirection = scope.getLayoutDirection();
            lastShape = shape;
            outline.getClass();
            if (!yy7.c(this.color, wp0.g)) {
                long color = this.color;
                l92 blendMode = l92.o;
                if (outline instanceof fg5.b) {
                    c56 rect = ((fg5.b) outline).a;
                    float left = rect.a;
                    float top = rect.b;
                    // Packs left into the upper 32 bits and top into the lower 32. Masking with
                    // 0xffffffffL stops a negative top from sign-extending over left: top -1f has
                    // bits 0xBF800000, which would widen to 0xFFFFFFFFBF800000 without the mask.
                    long leftBits = Float.floatToRawIntBits(left);
                    scope.e1(color, Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32, gg5.a(rect), 1.0F,
                            blendMode, null, 3);
                } else if (outline instanceof fg5.c) {
                    fg5.c rounded = (fg5.c) outline;
                    rf path = rounded.b;
                    if (path != null) {
                        scope.c(path, color, blendMode);
                    } else {
                        qe6 roundRect = rounded.a;
                        // The float in the upper half of roundRect.h serves as both radius
                        // components below.
                        float radius = Float.intBitsToFloat((int) (roundRect.h >> 32));
                        float left = roundRect.a;
                        float top = roundRect.b;
                        long leftBits = Float.floatToRawIntBits(left);
                        long topLeft = Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32;
                        float width = roundRect.b();
                        float height = roundRect.a();
                        // Width goes in the upper half and height in the lower half, the same
                        // layout as topLeft; for example, left 10f and width 30f unpack below to
                        // right 40f.
                        long size = (long) Float.floatToRawIntBits(width) << 32
                                | Float.floatToRawIntBits(height) & 0xffffffffL;
                        long radiusBits = Float.floatToRawIntBits(radius);
                        long cornerRadius = Float.floatToRawIntBits(radius) & 0xffffffffL | radiusBits << 32;
                        // This case draws on the canvas directly, turning the packed values back
                        // into x, y, right = x + width and bottom = y + height plus the two radii,
                        // with paint from ug0.b.
                        ng0 canvas = drawContext.k.c;
                        int xBits = (int) (topLeft >> 32);
                        float x = Float.intBitsToFloat(xBits);
                        int yBits = (int) (topLeft & 0xffffffffL);
                        float y = Float.intBitsToFloat(yBits);
                        float xAgain = Float.intBitsToFloat(xBits);
                        float right = Float.intBitsToFloat((int) (size >> 32)) + xAgain;
                        float yAgain = Float.intBitsToFloat(yBits);
                        canvas.f(x, y, right,
                                Float.intBitsToFloat((int) (size & 0xffffffffL)) + yAgain,
                                Float.intBitsToFloat((int) (cornerRadius >> 32)),
                                Float.intBitsToFloat((int) (cornerRadius & 0xffffffffL)),
                                ug0.b(drawContext, color, blendMode, 1.0F, null, 3));
                    }
                } else {
                    // Any other outline type calls in0.b() and returns before the brush and y1
                    // steps.
                    if (!(outline instanceof fg5.a)) {
                        in0.b();
                        return;
                    }
                    scope.c(((fg5.a) outline).a, color, blendMode);
                }
            }
            c70 brush = this.brush;
            if (brush != null) {
                // The brush pass repeats the three outline cases: c1 for fg5.b, p1 for an fg5.c
                // without a path, and n1 for any path.
                float alpha = this.alpha;
                l92 blendMode = l92.o;
                if (outline instanceof fg5.b) {
                    c56 rect = ((fg5.b) outline).a;
                    float left = rect.a;
                    float top = rect.b;
                    scope.c1(brush, (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
                            gg5.a(rect), alpha, blendMode, null, 3);
                } else {
                    cm5 path;
                    if (outline instanceof fg5.c) {
                        fg5.c rounded = (fg5.c) outline;
                        path = rounded.b;
                        if (path == null) {
                            qe6 roundRect = rounded.a;
                            float radius = Float.intBitsToFloat((int) (roundRect.h >> 32));
                            float left = roundRect.a;
                            float top = roundRect.b;
                            long leftBits = Float.floatToRawIntBits(left);
                            long topLeft = Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32;
                            float width = roundRect.b();
                            float height = roundRect.a();
                            scope.p1(brush, topLeft,
                                    (long) Float.floatToRawIntBits(width) << 32
                                            | Float.floatToRawIntBits(height) & 0xffffffffL,
                                    (long) Float.floatToRawIntBits(radius) << 32
                                            | Float.floatToRawIntBits(radius) & 0xffffffffL,
                                    alpha, blendMode, null, 3);
                        } else {
                            scope.n1(path, brush, alpha, blendMode, null, 3);
                        }
                    } else {
                        if (!(outline instanceof fg5.a)) {
                            in0.b();
                            return;
                        }
                        path = ((fg5.a) outline).a;
                        scope.n1(path, brush, alpha, blendMode, null, 3);
                    }
                }
            }
        }
        // Reached from both branches, after the fill and brush passes.
        scope.y1();
    }

    @Override
    public final boolean q() {
        return false;
    }

    @Override
    public final void q1(nr6 semantics) {
        // Exposes the current shape to semantics through lr6.e.
        lr6.e(semantics, this.shape);
    }
}
