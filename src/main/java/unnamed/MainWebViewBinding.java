/*
 * Keeps the views of a tab's page layout in final fields set once by the constructor, beside a
 * view model that the concrete binding sets and getViewModel reads back.
 */
package unnamed;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.naver.whaleclass.common.WhaleClassWebView;

/** Binding of layout fragment_main_web_view: a tab's page, its loading bar and its view model. */
public abstract class MainWebViewBinding extends DataBindingHelper {
    public final LayoutProgressbarBinding progressBar;
    public final SwipeRefreshLayout swipeRefresh;
    public final WhaleClassWebView webView;
    protected MainWebViewModel mViewModel;

    protected MainWebViewBinding(Object bindingComponent, View root, int localFieldCount, LayoutProgressbarBinding progressBar,
            SwipeRefreshLayout swipeRefresh, WhaleClassWebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.swipeRefresh = swipeRefresh;
        this.webView = webView;
    }

    public MainWebViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Concrete bindings store the model here; getViewModel gives null until a model is set.
     */
    public abstract void setViewModel(MainWebViewModel viewModel);
}
