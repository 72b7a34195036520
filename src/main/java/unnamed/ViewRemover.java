/*
 * Runnable that detaches holder.a from its parent when that parent is a ViewGroup. A view with no
 * parent, or a parent of another type, is left in place.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class ViewRemover implements Runnable {

    public final tf7 target;

    public ViewRemover(tf7 target) {
        this.target = target;
    }

    @Override
    public final void run() {
        tf7 holder = this.target;
        View view = holder.a;
        // Read when run() executes, so it reflects the view's parent at that moment.
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) parent;
            viewGroup.removeView(view);
        }
    }
}
