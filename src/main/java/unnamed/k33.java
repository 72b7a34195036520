package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

/** The shrunk name of {@link ImageKt}: {@code a} is its Image composable for a painter. */
public final class k33 {
    private k33() {
    }

    /** ImageKt.Image for a painter. */
    public static void a(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, xp0 colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter == null ? null : colorFilter.filter, composer, changed, defaults);
    }
}
