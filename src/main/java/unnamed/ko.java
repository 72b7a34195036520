package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

/** EdgeEffect calls of API 31. */
public final class ko {
    private ko() {
    }

    /** A new stretch edge effect. */
    public static EdgeEffect a(Context context) {
        return new EdgeEffect(context, null);
    }

    /** How far the effect is stretched. */
    public static float b(EdgeEffect effect) {
        return effect.getDistance();
    }
}
