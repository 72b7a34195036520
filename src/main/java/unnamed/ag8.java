package unnamed;

import android.graphics.Rect;

/** A shrunk name: the metrics of a window: its bounds and density. */
public final class ag8 {
    public final j50 bounds;
    public final float density;

    public ag8(j50 bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }

    public ag8(Rect bounds, float density) {
        this(new j50(bounds), density);
    }
}
