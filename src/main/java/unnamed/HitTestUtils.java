package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class HitTestUtils {
    // Intersects a tiny square around (x, y) with the shape; a non-empty result is a hit.
    public static final boolean hitsPathAt(DrawParams params, float x, float y) {
        // The probe square is 0.01 units wide, so a point up to 0.005 outside the shape's edge
        // still intersects it and counts as a hit.
        float radius = 0.005f;
        PathHolder scratch = PathPool.acquire();
        float left = x - radius;
        float top = y - radius;
        float right = x + radius;
        float bottom = y + radius;
        if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
            PathPool.reportInvalid("Invalid rectangle, make sure no value is NaN");
        }

        RectF rect = scratch.bounds;
        if (rect == null) {
            rect = new RectF();
            scratch.bounds = rect;
        }

        rect.set(left, top, right, bottom);
        Path cached = scratch.path;
        rect = scratch.bounds;
        cached.addRect(rect, Path.Direction.CCW);
        PathHolder tessellated = PathPool.acquire();
        tessellated.combine(params, scratch, 1);
        // Emptiness is read before both holders are reset.
        boolean empty = tessellated.path.isEmpty();
        tessellated.reset();
        scratch.reset();
        return !empty;
    }

    // The radius argument packs the horizontal radius in the high 32 bits and the vertical one in the low 32 bits.
    public static final boolean isInsideEllipse(float x, float y, float centerX, float centerY, long radius) {
        // Inside or on the ellipse when (dx/rx)² + (dy/ry)² <= 1. For example, rx 2, ry 1 and
        // offset (1, 0.5) give 0.25 + 0.25 = 0.5. A zero radius yields Infinity or NaN, and both
        // compare false, so the point counts as outside.
        float dx = x - centerX;
        float dy = y - centerY;
        float dist = (dx * dx) / (Float.intBitsToFloat((int) (radius >> 32)) * Float.intBitsToFloat((int) (radius >> 32))) + (dy * dy) / (Float.intBitsToFloat((int) (radius & 4294967295L)) * Float.intBitsToFloat((int) (radius & 4294967295L)));
        return dist <= 1.0f;
    }
}
