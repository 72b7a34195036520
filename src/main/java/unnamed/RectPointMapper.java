/*
 * Declares point mapping and building a T from a rectangle and flags.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;

public interface RectPointMapper<T> {
    PointF mapPoint(PointF point);

    T createFromRect(RectF rect, int flags);
}
