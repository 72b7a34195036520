package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/** A shrunk name: the bounds of an activity's window, from its current window metrics (API 30 and above). */
public final class n50 extends m50 {
    public static final n50 b = new n50();

    @Override
    public Rect a(Activity activity) {
        return activity.getWindowManager().getCurrentWindowMetrics().getBounds();
    }
}
