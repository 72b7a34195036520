package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/** A platform path with a rectangle kept for it, as the hit test uses it. */
public class PathHolder {
    public final Path path = new Path();
    public RectF bounds;

    /** Sets this path to {@code first} combined with {@code second}; {@code operation} is the index of a {@link Path.Op}. */
    public final void combine(PathHolder first, PathHolder second, int operation) {
        this.path.op(first.path, second.path, Path.Op.values()[operation]);
    }

    public final void reset() {
        this.path.reset();
    }
}
