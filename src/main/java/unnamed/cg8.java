package unnamed;

import android.content.Context;

/** A shrunk name: gives the current window metrics of a context. */
public interface cg8 {
    ag8 a(Context context);
}
