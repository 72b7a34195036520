package unnamed;

import android.view.View;

import java.util.List;

/**
 * Keeps a view at its old screen position when an inset animation starts and moves it back
 * while the animation progresses.
 */
public final class KeyboardInsetsCallback extends InsetsAnimation.Callback {
    public final View view;
    public final int[] location = new int[2];
    public int startY;
    public int offset;

    public KeyboardInsetsCallback(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public final void onEnd(InsetsAnimation animation) {
        this.view.setTranslationY(0.0f);
    }

    @Override
    public final void onPrepare(InsetsAnimation animation) {
        View view = this.view;
        int[] loc = this.location;
        view.getLocationOnScreen(loc);
        this.startY = loc[1];
    }

    @Override
    public final WindowInsetsState onProgress(WindowInsetsState insets, List<InsetsAnimation> list) {
        for (InsetsAnimation animation : list) {
            if ((animation.impl.getTypeMask() & 8) != 0) {
                this.view.setTranslationY(MathUtil.lerp(animation.impl.getFraction(), this.offset, 0));
                break;
            }
        }
        return insets;
    }

    @Override
    public final InsetsAnimation.Bounds onStart(InsetsAnimation animation, InsetsAnimation.Bounds bounds) {
        View view = this.view;
        int[] loc = this.location;
        view.getLocationOnScreen(loc);
        int i = this.startY - loc[1];
        this.offset = i;
        this.view.setTranslationY((float) i);
        return bounds;
    }
}
