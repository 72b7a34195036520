package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

/** Immersive system bars from API 30: the window's insets controller shows them on a swipe. */
public class InsetsControllerApi30 extends InsetsControllerApi20 {
    public InsetsControllerApi30(Window window, DecorViewController decor) {
        super(window, decor);
    }

    @Override
    public void applyImmersiveBehavior() {
        WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }
    }
}
