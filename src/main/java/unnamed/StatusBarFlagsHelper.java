package unnamed;

import android.view.Window;

// Toggles the light navigation bar appearance through window and system UI flags
public final class StatusBarFlagsHelper extends gf8 {
    @Override
    public void g(boolean show) {
        // Showing changes two window flags before o(16); hiding only calls p(16) and leaves window
        // flags untouched.
        if (show) {
            Window window = this.a;
            window.clearFlags(134217728);
            window.addFlags(Integer.MIN_VALUE);
            o(16);
        } else {
            p(16);
        }
    }

    public StatusBarFlagsHelper(Window window, p57 p57Var) {
        super(window, p57Var);
    }
}
