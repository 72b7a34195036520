/*
 * Static-only helper: the private constructor blocks instances, leaving b as its one entry point.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** Drawables by resource id (AppCompatResources). */
public final class r92 {
    private r92() {
    }

    public static Drawable b(Context context, int resId) {
        // The result passes through unchanged.
        return AppCompatResources.getDrawable(context, resId);
    }
}
