package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;

/** Hands on to Compose's colorResource; colours are packed {@code Color} values. */
public final class ColorResources {
    private ColorResources() {
    }

    /** colorResource(id). */
    public static long color(Composer composer, int id) {
        return ColorResources_androidKt.colorResource(id, composer, 0);
    }
}
