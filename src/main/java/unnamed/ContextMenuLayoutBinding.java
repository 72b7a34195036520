/*
 * Holds the views of the context menu: a scrolling root and the linear layout the menu elements
 * are added to. The root is what view binding gets back.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

/** Binding of layout common_menu_context_menu_layout. */
public final class ContextMenuLayoutBinding implements ViewBinding {
    private final ScrollView rootView;
    public final LinearLayout elements;

    public ContextMenuLayoutBinding(ScrollView rootView, LinearLayout elements) {
        this.rootView = rootView;
        this.elements = elements;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}
