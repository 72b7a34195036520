package unnamed;

import android.graphics.Rect;
import android.view.View;

/** The activity delegate's action mode state that the insets listener reads. */
public class CompatActivityDelegate {
    public ActionBarContextView actionModeView;
    public Rect insetsRect;
    public Rect localInsetsRect;
    public View subDecor;
    public boolean overlayActionMode;
}
