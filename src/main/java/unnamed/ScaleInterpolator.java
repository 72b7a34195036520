/*
 * Interpolates by passing f3, f2, the stored pivot and f, in that order, to MathUtils.lerp.
 */
package unnamed;

import android.view.ScaleGestureDetector;

public final class ScaleInterpolator extends ValueInterpolatorBase {
    public ScaleGestureDetector detector;
    public boolean scaling;
    public float pivot;

    public ScaleInterpolator(int type) {
        super(type);
    }

    @Override
    public final float interpolate(float f, float f2, float f3) {
        return MathUtils.lerp(f3, f2, this.pivot, f);
    }
}
