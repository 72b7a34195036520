package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Finds a view of a binding by id among the root's children. */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findChild(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
