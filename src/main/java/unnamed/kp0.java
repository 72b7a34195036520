package unnamed;

import android.graphics.Typeface;

/** A shrunk name: a pending font result; l tells whether a typeface is the one awaited, j settles it. */
public interface kp0 {
    boolean l(Typeface typeface);

    void j(boolean loaded);
}
