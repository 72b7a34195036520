package unnamed;

import android.view.View;
import android.view.Window;

/**
 * The shrunk name of a window insets controller on the system UI flags of a window: {@code o} sets
 * a flag, {@code p} clears one, {@code g} shows or hides light status bars.
 */
public abstract class gf8 {
    public final Window a;
    public final p57 keyboardController;

    public gf8(Window window, p57 keyboardController) {
        this.a = window;
        this.keyboardController = keyboardController;
    }

    public abstract void g(boolean show);

    public final void o(int flag) {
        View decorView = this.a.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | flag);
    }

    public final void p(int flag) {
        View decorView = this.a.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~flag);
    }
}
