/*
 * Implements the main layout binding with no variables or observed fields of its own. The only
 * bound content is the included bottom-navigation layout, so the view model, the lifecycle owner,
 * invalidation and pending checks all pass through to that binding. One dirty flag records that a
 * rebind was asked for, and executeBindings clears it before running the included binding's
 * bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.naver.whaleclass.R;

/** Binds layout activity_main (tag layout/activity_main_0); the app's mapper builds it. */
public class ActivityMainBindingImpl extends ActivityMainBinding {
    /**
     * Seven view slots in all; slot 0's include puts layout_bottom_navigation_view at slot 1.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(7);
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        INCLUDES.setIncludes(0, new String[]{"layout_bottom_navigation_view"}, new int[]{1}, new int[]{R.layout.layout_bottom_navigation_view});
        // Maps each view id to its slot, e.g. the pager to slot 2, which is where the
        // constructor's arguments come from.
        VIEWS_WITH_IDS.put(R.id.viewPager, 2);
        VIEWS_WITH_IDS.put(R.id.mainFrameLayout, 3);
        VIEWS_WITH_IDS.put(R.id.errorPageFrameLayout, 4);
        VIEWS_WITH_IDS.put(R.id.splashFrameLayout, 5);
    }

    public long dirtyFlags;

    /** The mapper's slot 6, a TextView, is given too; no screen reads it. */
    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout container,
            LayoutBottomNavigationViewBinding bottomNavigation, TextView textView, ViewPager2 viewPager) {
        super(bindingComponent, root, 0, container, viewPager, bottomNavigation);
    }

    @Override
    public void setViewModel(BottomNavigationViewModel viewModel) {
        this.mViewModel = viewModel;
        bottomNavigation.setViewModel(viewModel);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomNavigation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks pending work; hasPendingBindings reports it until
            // executeBindings resets it to 0.
            dirtyFlags = 1L;
        }
        bottomNavigation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // When this binding has no work of its own pending, the answer is the included binding's.
        return bottomNavigation.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(bottomNavigation);
    }
}
