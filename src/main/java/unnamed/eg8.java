package unnamed;

import android.content.Context;

/** A shrunk name: computes the metrics of the window a context shows in. */
public interface eg8 {
    ag8 a(Context context, ok1 density);
}
