/*
 * Static forwarder to Compose's painterResource, so Java code can load a drawable resource as a
 * Painter with the caller's composer and change flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** Hands on to Compose's painterResource. */
public final class PainterResources {
    private PainterResources() {
    }

    /** painterResource(id). */
    public static Painter load(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
