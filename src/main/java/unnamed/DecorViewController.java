package unnamed;

import android.view.View;

/** The window's decor view, as the insets controllers below change its flags. */
public final class DecorViewController {
    public final View view;

    public DecorViewController(View view) {
        this.view = view;
    }
}
