package unnamed;

import android.view.View;

/** Holds the view {@code a} that {@link ViewRemover} takes out of its parent. */
public class tf7 {
    public View a;
}
