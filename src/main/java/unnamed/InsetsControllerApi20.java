package unnamed;

import android.view.View;
import android.view.Window;

/** Immersive system bars before API 30: the bars come back for a moment on a swipe (sticky). */
public class InsetsControllerApi20 {
    public final Window window;
    public final DecorViewController decor;

    public InsetsControllerApi20(Window window, DecorViewController decor) {
        this.window = window;
        this.decor = decor;
    }

    public void applyImmersiveBehavior() {
        View view = decor.view;
        view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
