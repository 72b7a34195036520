package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;

/** The shrunk name of {@link DrawScope}. */
public interface qt1 extends DrawScope {
}
