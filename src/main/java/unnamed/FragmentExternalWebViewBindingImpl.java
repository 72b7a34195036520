/*
 * Data binding for an external web page screen that holds a swipe-refresh layout, a web view and
 * three included child bindings. It has no variables of its own, and setVariable and onFieldChange
 * refuse everything, so its only state is one dirty flag. invalidateAll marks itself and all three
 * children dirty, then schedules a rebind. executeBindings clears the flag, then runs each child's
 * pending bindings in the order toolbar, progress bar, bottom navigation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.naver.whaleclass.R;
import com.naver.whaleclass.common.WhaleClassWebView;

/**
 * Binds layout fragment_external_web_view (tag layout/fragment_external_web_view_0): a page over
 * the main screen with its toolbar, loading bar and bottom bar, all included layouts.
 */
public class FragmentExternalWebViewBindingImpl extends DataBindingHelper {
    /**
     * Seven view slots; the entry for slot 1 lists three included layouts, with their view slots
     * 3, 4 and 5 and their layout resources in matching order.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(7);
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        INCLUDES.setIncludes(1, new String[]{"layout_toolbar", "layout_progressbar", "layout_external_bottom_navigation_view"},
                new int[]{3, 4, 5},
                new int[]{R.layout.layout_toolbar, R.layout.layout_progressbar, R.layout.layout_external_bottom_navigation_view});
        // The web view is looked up by resource id into slot 6, after the included layouts in
        // slots 3 to 5.
        VIEWS_WITH_IDS.put(R.id.webView, 6);
    }

    public final LayoutExternalBottomNavigationViewBinding bottomNavigation;
    public final LayoutProgressbarBinding progressBar;
    public final SwipeRefreshLayout swipeRefresh;
    public final LayoutToolbarBinding toolbar;
    public final WhaleClassWebView webView;
    /**
     * Nonzero means a rebind is pending; invalidateAll sets it to 1 and executeBindings resets it
     * to 0.
     */
    public long dirtyFlags;

    public FragmentExternalWebViewBindingImpl(Object bindingComponent, View root, LayoutExternalBottomNavigationViewBinding bottomNavigation,
            LayoutProgressbarBinding progressBar, SwipeRefreshLayout swipeRefresh, LayoutToolbarBinding toolbar, WhaleClassWebView webView) {
        // Zero local fields: nothing is observed here, which is why onFieldChange returns false.
        super(bindingComponent, root, 0);
        this.bottomNavigation = bottomNavigation;
        // Each included binding is registered as contained; swipeRefresh and webView are plain
        // views and are not.
        setContainedBinding(bottomNavigation);
        this.progressBar = progressBar;
        setContainedBinding(progressBar);
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        setContainedBinding(toolbar);
        this.webView = webView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The children are invalidated too, so a full rebind refreshes them as well as this
        // binding.
        toolbar.invalidateAll();
        progressBar.invalidateAll();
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
        // Short-circuits: the first child with pending work answers true without the rest being
        // asked.
        return toolbar.hasPendingBindings() || progressBar.hasPendingBindings() || bottomNavigation.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the children run, so an invalidateAll that arrives during
            // their pass leaves it set for the next pass.
            dirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(progressBar);
        executeBindingsOn(bottomNavigation);
    }
}
