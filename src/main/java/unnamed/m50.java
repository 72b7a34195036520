package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/** A shrunk name: the bounds of an activity's window, from its display (below API 30). */
public class m50 {
    public static final m50 b = new m50();

    public Rect a(Activity activity) {
        Rect rect = new Rect();
        activity.getWindowManager().getDefaultDisplay().getRectSize(rect);
        return rect;
    }
}
