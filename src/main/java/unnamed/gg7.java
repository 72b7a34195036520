package unnamed;

import android.graphics.Typeface;

/** A shrunk name: the callback of a font load, told of a failure (b) or of the typeface loaded (c). */
public abstract class gg7 {
    public final int id;

    public gg7(int id) {
        this.id = id;
    }

    public abstract void b(int reason);

    public abstract void c(Typeface typeface, boolean async);
}
