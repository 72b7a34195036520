package unnamed;

import android.content.Context;
import android.view.ContextThemeWrapper;

/** A context with a theme of its own (the pickers' CommonMenuNumberPickerTheme). */
public final class ThemedContext extends ContextThemeWrapper {
    public ThemedContext(Context base, int themeResId) {
        super(base, themeResId);
    }
}
