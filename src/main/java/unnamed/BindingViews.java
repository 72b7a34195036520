package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The view binding lookup of a required child view. */
public final class BindingViews {
    private BindingViews() {
    }

    public static View findChild(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
