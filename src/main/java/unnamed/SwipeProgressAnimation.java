/*
 * Animation that passes one minus its interpolated time to SwipeRefreshLayout.setAnimationProgress
 * on each frame.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

// Animation that runs the layout's animation progress from 1 down to 0
public final class SwipeProgressAnimation extends Animation {
    public final SwipeRefreshLayout swipeLayout;

    public SwipeProgressAnimation(SwipeRefreshLayout srl) {
        swipeLayout = srl;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        // For example, interpolated time 0.25 sets progress 0.75.
        swipeLayout.setAnimationProgress(1.0f - interpolatedTime);
    }
}
