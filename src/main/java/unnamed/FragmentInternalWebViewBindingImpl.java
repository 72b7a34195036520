/*
 * Data binding for an in-app web page screen: a swipe-refresh layout, a web view, and two included
 * child bindings for a progress bar and a bottom navigation. It has no variables or observed
 * fields, so its only work is passing invalidation and execution on to the children. invalidateAll
 * marks itself and both children dirty and requests a rebind. executeBindings clears its flag,
 * then runs the progress bar's and then the bottom navigation's pending bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.naver.whaleclass.R;
import com.naver.whaleclass.common.WhaleClassWebView;

/**
 * Binds layout fragment_internal_web_view (tag layout/fragment_internal_web_view_0): an in-app page
 * with its loading bar and bottom bar, both included layouts.
 */
public class FragmentInternalWebViewBindingImpl extends DataBindingHelper {
    /**
     * Six view slots: the included layouts sit at slots 3 and 4 under the view in slot 1, and the
     * web view follows in slot 5.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(6);
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        INCLUDES.setIncludes(1, new String[]{"layout_progressbar", "layout_internal_bottom_navigation_view"},
                new int[]{3, 4},
                new int[]{R.layout.layout_progressbar, R.layout.layout_internal_bottom_navigation_view});
        VIEWS_WITH_IDS.put(R.id.webView, 5);
    }

    public final ItemBinding bottomNavigation;
    public final LayoutProgressbarBinding progressBar;
    public final SwipeRefreshLayout swipeRefresh;
    public final WhaleClassWebView webView;
    /**
     * Set to 1 by invalidateAll and to 0 by executeBindings; no other value is written.
     */
    public long dirtyFlags;

    public FragmentInternalWebViewBindingImpl(Object bindingComponent, View root, ItemBinding bottomNavigation,
            LayoutProgressbarBinding progressBar, SwipeRefreshLayout swipeRefresh, WhaleClassWebView webView) {
        // Zero local fields, so nothing is observed and onFieldChange returns false.
        super(bindingComponent, root, 0);
        this.bottomNavigation = bottomNavigation;
        setContainedBinding(bottomNavigation);
        this.progressBar = progressBar;
        setContainedBinding(progressBar);
        this.swipeRefresh = swipeRefresh;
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
        // Pending if its own flag or either child is; the bottom navigation is asked only when the
        // progress bar has nothing pending.
        return progressBar.hasPendingBindings() || bottomNavigation.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the children run, so an invalidation during their pass stays set for
            // the next one.
            dirtyFlags = 0;
        }
        executeBindingsOn(progressBar);
        executeBindingsOn(bottomNavigation);
    }
}
