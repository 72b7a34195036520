package unnamed;

import android.view.Window;

/** Immersive system bars from API 35 (edge to edge), as on API 30. */
public class InsetsControllerApi35 extends InsetsControllerApi30 {
    public InsetsControllerApi35(Window window, DecorViewController decor) {
        super(window, decor);
    }
}
