package unnamed;

import android.content.Context;

/** A shrunk name: density read from the display metrics. */
public final class jx0 implements ok1 {
    public static final jx0 b = new jx0();

    @Override
    public float a(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
