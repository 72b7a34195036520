/*
 * Data binding for the main web page screen that drives the included progress bar from a
 * MainWebViewModel's progress value. setViewModel stores the model and sets bit 0x2, and a change
 * in the observed progress reaches onFieldChange as local field 0 and sets bit 0x1.
 * executeBindings takes and clears the flags under the lock, re-registers the progress value, and
 * writes the bar's progress and visibility before running the bar's own bindings. The lifecycle
 * owner is passed on to the progress bar too.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.naver.whaleclass.R;
import com.naver.whaleclass.common.WhaleClassWebView;

/**
 * Binds layout fragment_main_web_view (tag layout/fragment_main_web_view_0): the loading bar shows
 * the view model's progress and hides at 100.
 */
public class FragmentMainWebViewBindingImpl extends MainWebViewBinding {
    /**
     * Five view slots: the progress bar layout is included at slot 3 under slot 1, and the web
     * view is looked up by id into slot 4.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(5);
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        INCLUDES.setIncludes(1, new String[]{"layout_progressbar"}, new int[]{3}, new int[]{R.layout.layout_progressbar});
        VIEWS_WITH_IDS.put(R.id.webView, 4);
    }

    // 0x1: the view model's progress, 0x2: the view model
    public long dirtyFlags;

    public FragmentMainWebViewBindingImpl(Object bindingComponent, View root, LayoutProgressbarBinding progressBar,
            SwipeRefreshLayout swipeRefresh, WhaleClassWebView webView) {
        // One local field: slot 0 watches the view model's progress value.
        super(bindingComponent, root, 1, progressBar, swipeRefresh, webView);
        setContainedBinding(progressBar);
    }

    @Override
    public void setViewModel(MainWebViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // OR keeps a pending progress bit instead of overwriting it.
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bar is given the same lifecycle owner as this screen.
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The view model is set only through setViewModel; every variable id is refused here.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; 0x2 alone is enough because executeBindings rebinds on any
            // nonzero flag.
            dirtyFlags = 0x2L;
        }
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return progressBar.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the progress value, is handled; other ids are refused.
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Any set bit rebinds everything; the two bits are not told apart.
        if (flags != 0) {
            MainWebViewModel viewModel = mViewModel;
            LiveValue<Integer> progress = viewModel != null ? viewModel.progress : null;
            // Re-registered on each pass, so slot 0 follows the progress of whichever model is
            // current.
            updateLiveDataRegistration(0, progress);
            Integer value = progress != null ? progress.getValue() : null;
            // A missing model or value counts as 100. For example, progress 40 shows the bar at
            // 40, while null sets 100 and hides it, as does 120.
            int percent = value == null ? 100 : value;
            progressBar.progressIndicator.setProgress(percent);
            // The bar shows only while a page loads.
            progressBar.progressIndicator.setVisibility(percent < 100 ? View.VISIBLE : View.GONE);
        }
        // The bar's own bindings run after its progress is set, and also when no flag was set.
        executeBindingsOn(progressBar);
    }
}
