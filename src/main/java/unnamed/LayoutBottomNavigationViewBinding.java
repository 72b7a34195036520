package unnamed;

import android.view.View;

/**
 * The binding of layout layout_bottom_navigation_view under the name the app's mapper and
 * activity_main's binding give it; BottomNavigationBinding holds its views.
 */
public abstract class LayoutBottomNavigationViewBinding extends DataBindingHelper {
    protected LayoutBottomNavigationViewBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public abstract void setViewModel(BottomNavigationViewModel viewModel);
}
