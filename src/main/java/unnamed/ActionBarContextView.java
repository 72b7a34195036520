package unnamed;

import android.content.Context;

/** The action mode bar, with the content insets the activity delegate gives it. */
public class ActionBarContextView extends androidx.appcompat.widget.ActionBarContextView {
    /** Content insets: left, top and right. */
    public int E;
    public int F;
    public int G;

    public ActionBarContextView(Context context) {
        super(context);
    }

    /** Lays the bar out again with the new content insets. */
    public void i() {
        requestLayout();
    }
}
