package unnamed;

import android.content.Context;

/** A shrunk name: how the density of a window is read from its context. */
public interface ok1 {
    float a(Context context);
}
