/*
 * Starts Android drag-and-drop on the view with only a shadow builder: no clip data, local state
 * or flags.
 */
package unnamed;

import android.view.View;

public final class DragStarter {
    public static final DragStarter INSTANCE = new DragStarter();

    public final boolean startDrag(View view, js1 state, sx0 shadowBuilder) {
        return view.startDragAndDrop(null, shadowBuilder, null, 0);
    }
}
