/*
 * Holds the views of the date picker's button row as final fields, each set once by the
 * constructor. The constraint layout root is what view binding gets back.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belmevik.core.ui.widget.view.TextViewButton;

/** Binding of layout date_picker_button_layout: the cancel (button) and confirm buttons. */
public final class DatePickerButtonLayoutBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout rootView;
    public final TextViewButton button;
    public final TextViewButton confirmButton;
    /**
     * Stored apart from rootView, and the constructor does not check that the two are different
     * layouts.
     */
    public final ConstraintLayout buttonLayout;

    public DatePickerButtonLayoutBinding(ConstraintLayout rootView, TextViewButton button, TextViewButton confirmButton,
            ConstraintLayout buttonLayout) {
        this.rootView = rootView;
        this.button = button;
        this.confirmButton = confirmButton;
        this.buttonLayout = buttonLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the root passed in, not buttonLayout.
        return rootView;
    }
}
