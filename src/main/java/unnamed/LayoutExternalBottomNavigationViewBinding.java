package unnamed;

import android.view.View;

/** Binding of layout layout_external_bottom_navigation_view: the bar under an external page. */
public abstract class LayoutExternalBottomNavigationViewBinding extends DataBindingHelper {
    protected LayoutExternalBottomNavigationViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
