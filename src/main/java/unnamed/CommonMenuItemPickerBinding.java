/*
 * Holds the menu item picker layout's views: the ConstraintLayout root, which getRoot returns as
 * ViewBinding requires, and pickerContainer, a FrameLayout. The constructor only stores both
 * references.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of layout common_menu_item_picker. */
public final class CommonMenuItemPickerBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final FrameLayout pickerContainer;

    public CommonMenuItemPickerBinding(ConstraintLayout rootView, FrameLayout pickerContainer) {
        this.rootView = rootView;
        this.pickerContainer = pickerContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
