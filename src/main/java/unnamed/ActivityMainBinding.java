/*
 * Declares the binding of the main layout. It holds the root container, the view pager and the
 * included bottom-navigation binding, plus the view model that the implementation passes on to
 * that included binding.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

/** Binding of layout activity_main: its root container and the tab pager. */
public abstract class ActivityMainBinding extends DataBindingHelper {
    public final ConstraintLayout container;
    public final ViewPager2 viewPager;
    public final LayoutBottomNavigationViewBinding bottomNavigation;
    /**
     * Set only through setViewModel and null until then.
     */
    protected BottomNavigationViewModel mViewModel;

    protected ActivityMainBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout container, ViewPager2 viewPager, LayoutBottomNavigationViewBinding bottomNavigation) {
        super(bindingComponent, root, localFieldCount);
        this.bottomNavigation = bottomNavigation;
        setContainedBinding(bottomNavigation);
        this.container = container;
        this.viewPager = viewPager;
    }

    /** The root container, under the name MainActivity reads. */
    public ConstraintLayout getRootLayout() {
        return container;
    }

    /**
     * Implementations pass the model on to the bottom navigation.
     */
    public abstract void setViewModel(BottomNavigationViewModel viewModel);
}
