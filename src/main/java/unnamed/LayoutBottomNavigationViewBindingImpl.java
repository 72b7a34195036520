package unnamed;

import android.view.View;

/** The bottom tabs' binding (BottomNavigationBindingImpl) under the name the app's mapper builds. */
public class LayoutBottomNavigationViewBindingImpl extends BottomNavigationBindingImpl {
    public LayoutBottomNavigationViewBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
