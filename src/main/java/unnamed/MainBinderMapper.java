package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.naver.whaleclass.common.WhaleClassWebView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.naver.whaleclass.R;

/**
 * Maps the layouts in the build (activity_main, the bottom tabs, a tab's page, its loading bar and
 * the error page) to their bindings, until the app's full mapper
 * (com.naver.whaleclass.DataBinderMapperImpl) is in the build.
 */
public final class MainBinderMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.activity_main && "layout/activity_main_0".equals(view.getTag())) {
            return new ActivityMainBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.fragment_error_page && "layout/fragment_error_page_0".equals(view.getTag())) {
            Object[] bindings = k78.n(bindingComponent, view, 5, null, FragmentErrorPageBindingImpl.VIEWS_WITH_IDS);
            FragmentErrorPageBindingImpl errorPage = new FragmentErrorPageBindingImpl(bindingComponent, view,
                    (TextView) bindings[4], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
            errorPage.dirtyFlags = -1L;
            errorPage.errorImage.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            errorPage.setRootTag(view);
            errorPage.invalidateAll();
            return errorPage;
        }
        if (layoutId == R.layout.fragment_main_web_view && "layout/fragment_main_web_view_0".equals(view.getTag())) {
            Object[] bindings = k78.n(bindingComponent, view, 5, FragmentMainWebViewBindingImpl.INCLUDES, FragmentMainWebViewBindingImpl.VIEWS_WITH_IDS);
            FragmentMainWebViewBindingImpl page = new FragmentMainWebViewBindingImpl(bindingComponent, view,
                    (LayoutProgressbarBinding) bindings[3], (SwipeRefreshLayout) bindings[0], (WhaleClassWebView) bindings[4]);
            page.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[1]).setTag(null);
            page.swipeRefresh.setTag(null);
            page.setRootTag(view);
            page.invalidateAll();
            return page;
        }
        if (layoutId == R.layout.layout_progressbar && "layout/layout_progressbar_0".equals(view.getTag())) {
            Object[] bindings = k78.n(bindingComponent, view, 2, null, null);
            LayoutProgressbarBindingImpl progressbar = new LayoutProgressbarBindingImpl(bindingComponent, view, (LinearProgressIndicator) bindings[1]);
            progressbar.dirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            progressbar.progressIndicator.setTag(null);
            progressbar.setRootTag(view);
            progressbar.invalidateAll();
            return progressbar;
        }
        if (layoutId == R.layout.layout_bottom_navigation_view && "layout/layout_bottom_navigation_view_0".equals(view.getTag())) {
            return new BottomNavigationBindingImpl((gc1) bindingComponent, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/activity_main_0".equals(tag) ? R.layout.activity_main : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
