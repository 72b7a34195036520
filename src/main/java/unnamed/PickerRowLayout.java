package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

/** The horizontal row of a picker item's columns. */
public final class PickerRowLayout extends LinearLayout {
    public PickerRowLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }
}
