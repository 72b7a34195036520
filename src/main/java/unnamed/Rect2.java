package unnamed;

import android.graphics.RectF;

/** A float rectangle with public edges: {@link RectF}. */
public class Rect2 extends RectF {
}
