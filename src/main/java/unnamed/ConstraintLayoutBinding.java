/*
 * View binding with only a root: getRoot returns the ConstraintLayout passed to the constructor,
 * and no child views are bound.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ConstraintLayoutBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
