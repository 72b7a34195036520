/*
 * Drives a view's vertical translation through one inset animation. onPrepare records its screen Y
 * before layout, onStart measures how far layout moved it, and onProgress and onEnd bring the
 * translation back to zero.
 */
package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

/**
 * Keeps a view at its old screen position when an inset animation starts and moves it back
 * while the animation progresses.
 */
public final class KeyboardInsetsCallback extends WindowInsetsAnimationCompat.Callback {
    public final View view;
    public final int[] location = new int[2];
    public int startY;
    public int offset;

    public KeyboardInsetsCallback(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public final void onEnd(WindowInsetsAnimationCompat animation) {
        this.view.setTranslationY(0.0f);
    }

    @Override
    public final void onPrepare(WindowInsetsAnimationCompat animation) {
        View view = this.view;
        int[] loc = this.location;
        view.getLocationOnScreen(loc);
        this.startY = loc[1];
    }

    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<WindowInsetsAnimationCompat> list) {
        for (WindowInsetsAnimationCompat animation : list) {
            // Only the first animation whose type mask has bit 8 set moves the view, passing its
            // fraction, the stored offset and 0 to MathUtil.lerp.
            if ((animation.getTypeMask() & 8) != 0) {
                this.view.setTranslationY(MathUtil.lerp(animation.getFraction(), this.offset, 0));
                break;
            }
        }
        return insets;
    }

    @Override
    public final WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat animation, WindowInsetsAnimationCompat.BoundsCompat bounds) {
        View view = this.view;
        int[] loc = this.location;
        view.getLocationOnScreen(loc);
        // With startY 1000 and a new position of 700 the offset is 300, so translating by 300
        // shows the view where it was.
        int i = this.startY - loc[1];
        this.offset = i;
        this.view.setTranslationY((float) i);
        return bounds;
    }
}
