package unnamed;

import android.graphics.Rect;

/** A shrunk name: the bounds of a window. */
public final class j50 {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public j50(Rect rect) {
        this.left = rect.left;
        this.top = rect.top;
        this.right = rect.right;
        this.bottom = rect.bottom;
    }
}
