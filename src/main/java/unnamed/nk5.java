package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

/** The shrunk name of {@link Painter}. */
public abstract class nk5 extends Painter {
}
