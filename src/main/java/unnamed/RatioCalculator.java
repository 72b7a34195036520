/*
 * Callback that maps a RectF to a single float ratio.
 */
package unnamed;

import android.graphics.RectF;

public interface RatioCalculator {
    float computeRatio(RectF rectF);
}
