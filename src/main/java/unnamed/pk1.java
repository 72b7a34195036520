package unnamed;

import android.content.Context;

/** A shrunk name: density read from the configuration's densityDpi (API 34 and above). */
public final class pk1 implements ok1 {
    public static final pk1 a = new pk1();

    @Override
    public float a(Context context) {
        return context.getResources().getConfiguration().densityDpi / 160.0f;
    }
}
