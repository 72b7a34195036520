package unnamed;

import android.view.View;

/**
 * The shrunk name of Compose's ComposeDragShadowBuilder, a {@link View.DragShadowBuilder} (the
 * Compose class is final, so this one stands on the platform builder it extends).
 */
public class sx0 extends View.DragShadowBuilder {
}
