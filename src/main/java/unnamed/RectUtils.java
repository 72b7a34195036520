/*
 * Inclusive hit test: a point lying exactly on any edge counts as inside, for example x equal to
 * rect.right.
 */
package unnamed;

public final class RectUtils {
    public static final boolean containsPoint(Rect2 rect, float x, float y) {
        return x <= rect.right && rect.left <= x && y <= rect.bottom && rect.top <= y;
    }
}
