/*
 * Data binding for the login screen, holding a container layout, a plain WebView and an included
 * toolbar binding. It binds no variables and observes nothing, so its dirty flag only tracks
 * whether the toolbar needs a pass. invalidateAll sets the flag, invalidates the toolbar and
 * requests a rebind. executeBindings clears the flag and runs the toolbar's bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.naver.whaleclass.R;

/**
 * Binds layout fragment_whale_class_login (tag layout/fragment_whale_class_login_0): the login page's
 * web view under the included toolbar.
 */
public class FragmentWhaleClassLoginBindingImpl extends DataBindingHelper {
    /**
     * Five view slots: the toolbar layout is included at slot 2 under the root at slot 0, and the
     * web view is looked up by id into slot 3.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(5);
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        INCLUDES.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar});
        VIEWS_WITH_IDS.put(R.id.webView, 3);
    }

    public final ConstraintLayout container;
    public final LayoutToolbarBinding toolbar;
    public final WebView webView;
    /**
     * Set to 1 by invalidateAll and reset to 0 by executeBindings.
     */
    public long dirtyFlags;

    public FragmentWhaleClassLoginBindingImpl(Object bindingComponent, View root, ConstraintLayout container,
            LayoutToolbarBinding toolbar, WebView webView) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.toolbar = toolbar;
        // Only the toolbar is registered as contained; container and webView are plain views.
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
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flag first, then the toolbar; either one pending makes the whole binding
            // pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return toolbar.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the toolbar runs, so an invalidation during that pass leaves the flag
            // set for the next one.
            dirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
