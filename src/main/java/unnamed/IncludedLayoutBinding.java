package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The binding of a plain layout included in a data-binding one without a field of its own: its
 * root view only (the app's mapper binds it and drops the result).
 */
public final class IncludedLayoutBinding implements ViewBinding {
    private final View rootView;

    private IncludedLayoutBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static IncludedLayoutBinding bind(View view) {
        return new IncludedLayoutBinding(view);
    }
}
