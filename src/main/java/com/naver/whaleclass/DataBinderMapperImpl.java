/*
 * Maps inflated data-binding layouts to the binding objects generated for them. A static table
 * turns layout resource ids into indices 1 to 12, and getDataBinder switches on that index. Each
 * case checks the root view's tag against the expected "layout/<name>_0" string, gathers the
 * layout's views into a slot array with DataBindingHelper.mapBindings, builds the binding from
 * those slots, links any nested include bindings to it, attaches it to the root and invalidates
 * it. collectDependencies supplies two further mappers, and getDataBinderForRoots covers the
 * multi-root entry point.
 */
package com.naver.whaleclass;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.naver.whaleclass.common.WhaleClassWebView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityMainBindingImpl;
import unnamed.ArgumentErrors;
import unnamed.DataBinderMapper;
import unnamed.DataBindingComponent;
import unnamed.DataBindingHelper;
import unnamed.FragmentErrorPageBindingImpl;
import unnamed.FragmentExternalWebViewBindingImpl;
import unnamed.FragmentInternalWebViewBindingImpl;
import unnamed.FragmentMainWebViewBindingImpl;
import unnamed.FragmentVersionInfoBindingImpl;
import unnamed.FragmentWhaleClassLoginBindingImpl;
import unnamed.IncludedLayoutBinding;
import unnamed.ItemBinding;
import unnamed.LayoutBottomNavigationViewBinding;
import unnamed.LayoutBottomNavigationViewBindingImpl;
import unnamed.LayoutExternalBottomNavigationViewBinding;
import unnamed.LayoutExternalBottomNavigationViewBindingImpl;
import unnamed.LayoutInternalBottomNavigationViewBindingImpl;
import unnamed.LayoutProgressbarBinding;
import unnamed.LayoutProgressbarBindingImpl;
import unnamed.LayoutToolbarBinding;
import unnamed.LayoutToolbarBindingImpl;
import unnamed.Logger;
import unnamed.RuntimeErrors;

public class DataBinderMapperImpl extends DataBinderMapper
{
    /**
     * Keys are layout resource ids and values select the switch case in getDataBinder.
     * SparseIntArray.get returns 0 for an absent key, so 0 means "not handled by this mapper".
     */
    public static final SparseIntArray layoutIdToIndex;
    
    static {
        (layoutIdToIndex = new SparseIntArray(12)).put(R.layout.activity_main, 1);
        DataBinderMapperImpl.layoutIdToIndex.put(R.layout.fragment_error_page, 2);
        DataBinderMapperImpl.layoutIdToIndex.put(R.layout.fragment_external_web_view, 3);
        DataBinderMapperImpl.layoutIdToIndex.put(R.layout.fragment_internal_web_view, 4);
        DataBinderMapperImpl.layoutIdToIndex.put(R.layout.fragment_main_web_view, 5);
        DataBinderMapperImpl.layoutIdToIndex.put(R.layout.fragment_version_info, 6);
        DataBinderMapperImpl.layoutIdToIndex.put(R.layout.fragment_whale_class_login, 7);
        DataBinderMapperImpl.layoutIdToIndex.put(R.layout.layout_bottom_navigation_view, 8);
        DataBinderMapperImpl.layoutIdToIndex.put(R.layout.layout_external_bottom_navigation_view, 9);
        DataBinderMapperImpl.layoutIdToIndex.put(R.layout.layout_internal_bottom_navigation_view, 10);
        DataBinderMapperImpl.layoutIdToIndex.put(R.layout.layout_progressbar, 11);
        DataBinderMapperImpl.layoutIdToIndex.put(R.layout.layout_toolbar, 12);
    }
    
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        final ArrayList<DataBinderMapper> list = new ArrayList<>(2);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.belmevik.workslogin.DataBinderMapperImpl());
        return list;
    }
    
    @Override
    public final DataBindingHelper getDataBinder(final DataBindingComponent dataBindingComponent, final View view, final int layoutId) {
        // For example, an id missing from the table yields 0, and the method returns null at once,
        // before the view's tag is read.
        final int value = DataBinderMapperImpl.layoutIdToIndex.get(layoutId);
        if (value <= 0) {
            return null;
        }
        // The tag names the layout and its variant. Each case compares it with one exact string,
        // so a view inflated from a different layout is rejected with an ArgumentErrors message.
        final Object tag = view.getTag();
        if (tag == null) {
            // A missing tag is reported through RuntimeErrors.raise. If that call returns, the
            // method returns null.
            RuntimeErrors.raise("view must have a tag");
            return null;
        }
        // Each case follows the same order: check the tag, collect the slots, construct the
        // binding, and set dirtyFlags to -1L, which has all 64 bits set so every field counts as
        // dirty. It then clears the tags on the mapped views, attaches the binding to the root and
        // calls invalidateAll.
        switch (value) {
            // Reached only for an index outside 1 to 12, which the static table never stores.
            default: {
                return null;
            }
            case 12: {
                if ("layout/layout_toolbar_0".equals(tag)) {
                    // Six slots are requested with no includes. Slots 1 to 4 go to the
                    // constructor, and slot 0 is the root ConstraintLayout.
                    final Object[] mapBindings = DataBindingHelper.mapBindings(dataBindingComponent, view, 6, null, LayoutToolbarBindingImpl.VIEWS_WITH_IDS);
                    final LayoutToolbarBindingImpl toolbar = new LayoutToolbarBindingImpl(dataBindingComponent, view, (RelativeLayout)mapBindings[2], (ImageView)mapBindings[3], (RelativeLayout)mapBindings[4], (TextView)mapBindings[1]);
                    toolbar.dirtyFlags = -1L;
                    ((ConstraintLayout)mapBindings[0]).setTag((Object)null);
                    // Most cases attach the binding this way. Cases 7 and 1 instead store it on
                    // the view under R.id.dataBinding.
                    toolbar.setRootTag(view);
                    toolbar.invalidateAll();
                    return toolbar;
                }
                ArgumentErrors.raise(Logger.format(tag, "The tag for layout_toolbar is invalid. Received: "));
                return null;
            }
            case 11: {
                if ("layout/layout_progressbar_0".equals(tag)) {
                    // Neither an include table nor an id table is passed. Slot 0 is the root
                    // FrameLayout and slot 1 is the LinearProgressIndicator.
                    final Object[] mapBindings = DataBindingHelper.mapBindings(dataBindingComponent, view, 2, null, null);
                    final LayoutProgressbarBindingImpl progressbar = new LayoutProgressbarBindingImpl(dataBindingComponent, view, (LinearProgressIndicator)mapBindings[1]);
                    progressbar.dirtyFlags = -1L;
                    ((FrameLayout)mapBindings[0]).setTag((Object)null);
                    progressbar.progressIndicator.setTag((Object)null);
                    progressbar.setRootTag(view);
                    progressbar.invalidateAll();
                    return progressbar;
                }
                ArgumentErrors.raise(Logger.format(tag, "The tag for layout_progressbar is invalid. Received: "));
                return null;
            }
            case 10: {
                // The three bottom-navigation bindings are built by their own constructors from
                // the component and the view, with no slot array prepared here.
                if ("layout/layout_internal_bottom_navigation_view_0".equals(tag)) {
                    return new LayoutInternalBottomNavigationViewBindingImpl(dataBindingComponent, view);
                }
                ArgumentErrors.raise(Logger.format(tag, "The tag for layout_internal_bottom_navigation_view is invalid. Received: "));
                return null;
            }
            case 9: {
                if ("layout/layout_external_bottom_navigation_view_0".equals(tag)) {
                    return new LayoutExternalBottomNavigationViewBindingImpl(dataBindingComponent, view);
                }
                ArgumentErrors.raise(Logger.format(tag, "The tag for layout_external_bottom_navigation_view is invalid. Received: "));
                return null;
            }
            case 8: {
                if ("layout/layout_bottom_navigation_view_0".equals(tag)) {
                    return new LayoutBottomNavigationViewBindingImpl(dataBindingComponent, view);
                }
                ArgumentErrors.raise(Logger.format(tag, "The tag for layout_bottom_navigation_view is invalid. Received: "));
                return null;
            }
            case 7: {
                if ("layout/fragment_whale_class_login_0".equals(tag)) {
                    // Five slots: slot 0 is the container, slot 1 an included layout, slot 2 the
                    // toolbar include passed as LayoutToolbarBinding, and slot 3 a WebView.
                    final Object[] mapBindings = DataBindingHelper.mapBindings(dataBindingComponent, view, 5, FragmentWhaleClassLoginBindingImpl.INCLUDES, FragmentWhaleClassLoginBindingImpl.VIEWS_WITH_IDS);
                    // The include in slot 1 is bound only when mapBindings filled that slot, and
                    // the returned binding is not kept.
                    if (mapBindings[1] != null) {
                        IncludedLayoutBinding.bind((View)mapBindings[1]);
                    }
                    final FragmentWhaleClassLoginBindingImpl fragmentWhaleClassLogin = new FragmentWhaleClassLoginBindingImpl(dataBindingComponent, view, (ConstraintLayout)mapBindings[0], (LayoutToolbarBinding)mapBindings[2], (WebView)mapBindings[3]);
                    fragmentWhaleClassLogin.dirtyFlags = -1L;
                    fragmentWhaleClassLogin.container.setTag((Object)null);
                    final DataBindingHelper toolbar = fragmentWhaleClassLogin.toolbar;
                    if (toolbar != null) {
                        // Points the nested toolbar binding back at this parent binding. This step
                        // is skipped when the toolbar slot was empty.
                        toolbar.containingBinding = fragmentWhaleClassLogin;
                    }
                    // Unlike most cases, the binding is stored on the view under the
                    // R.id.dataBinding key rather than through setRootTag.
                    view.setTag(R.id.dataBinding, (Object)fragmentWhaleClassLogin);
                    fragmentWhaleClassLogin.invalidateAll();
                    return fragmentWhaleClassLogin;
                }
                ArgumentErrors.raise(Logger.format(tag, "The tag for fragment_whale_class_login is invalid. Received: "));
                return null;
            }
            case 6: {
                if ("layout/fragment_version_info_0".equals(tag)) {
                    // Seven slots are requested. Slots 1 and 2 are TextViews, slot 3 is the
                    // toolbar include, and slot 0 is the root ConstraintLayout whose tag is
                    // cleared below.
                    final Object[] mapBindings = DataBindingHelper.mapBindings(dataBindingComponent, view, 7, FragmentVersionInfoBindingImpl.INCLUDES, FragmentVersionInfoBindingImpl.VIEWS_WITH_IDS);
                    final FragmentVersionInfoBindingImpl fragmentVersionInfo = new FragmentVersionInfoBindingImpl(dataBindingComponent, view, (TextView)mapBindings[2], (TextView)mapBindings[1], (LayoutToolbarBinding)mapBindings[3]);
                    fragmentVersionInfo.dirtyFlags = -1L;
                    fragmentVersionInfo.primaryText.setTag((Object)null);
                    fragmentVersionInfo.secondaryText.setTag((Object)null);
                    ((ConstraintLayout)mapBindings[0]).setTag((Object)null);
                    final DataBindingHelper toolbar = fragmentVersionInfo.toolbar;
                    if (toolbar != null) {
                        toolbar.containingBinding = fragmentVersionInfo;
                    }
                    fragmentVersionInfo.setRootTag(view);
                    fragmentVersionInfo.invalidateAll();
                    return fragmentVersionInfo;
                }
                ArgumentErrors.raise(Logger.format(tag, "The tag for fragment_version_info is invalid. Received: "));
                return null;
            }
            case 5: {
                if ("layout/fragment_main_web_view_0".equals(tag)) {
                    // Here slot 0 is a SwipeRefreshLayout and the ConstraintLayout sits at slot 1.
                    // Slot 3 is the progress bar include and slot 4 is the WhaleClassWebView.
                    final Object[] mapBindings = DataBindingHelper.mapBindings(dataBindingComponent, view, 5, FragmentMainWebViewBindingImpl.INCLUDES, FragmentMainWebViewBindingImpl.VIEWS_WITH_IDS);
                    // Slot 2 is bound as an include only when present, and the result is
                    // discarded.
                    if (mapBindings[2] != null) {
                        IncludedLayoutBinding.bind((View)mapBindings[2]);
                    }
                    final FragmentMainWebViewBindingImpl fragmentMainWebView = new FragmentMainWebViewBindingImpl(dataBindingComponent, view, (LayoutProgressbarBinding)mapBindings[3], (SwipeRefreshLayout)mapBindings[0], (WhaleClassWebView)mapBindings[4]);
                    fragmentMainWebView.dirtyFlags = -1L;
                    ((ConstraintLayout)mapBindings[1]).setTag((Object)null);
                    // Only the progress bar is a nested binding in this layout, so it is the only
                    // one linked back to the parent.
                    final DataBindingHelper progressBar = fragmentMainWebView.progressBar;
                    if (progressBar != null) {
                        progressBar.containingBinding = fragmentMainWebView;
                    }
                    fragmentMainWebView.swipeRefresh.setTag((Object)null);
                    fragmentMainWebView.setRootTag(view);
                    fragmentMainWebView.invalidateAll();
                    return fragmentMainWebView;
                }
                ArgumentErrors.raise(Logger.format(tag, "The tag for fragment_main_web_view is invalid. Received: "));
                return null;
            }
            case 4: {
                if ("layout/fragment_internal_web_view_0".equals(tag)) {
                    final Object[] mapBindings = DataBindingHelper.mapBindings(dataBindingComponent, view, 6, FragmentInternalWebViewBindingImpl.INCLUDES, FragmentInternalWebViewBindingImpl.VIEWS_WITH_IDS);
                    if (mapBindings[2] != null) {
                        IncludedLayoutBinding.bind((View)mapBindings[2]);
                    }
                    // Slot 4 is passed as an ItemBinding and slot 3 as the progress bar include.
                    // The bottomNavigation and progressBar nested bindings are each linked back to
                    // this parent below, skipping any that are null.
                    final FragmentInternalWebViewBindingImpl fragmentInternalWebView = new FragmentInternalWebViewBindingImpl(dataBindingComponent, view, (ItemBinding)mapBindings[4], (LayoutProgressbarBinding)mapBindings[3], (SwipeRefreshLayout)mapBindings[0], (WhaleClassWebView)mapBindings[5]);
                    fragmentInternalWebView.dirtyFlags = -1L;
                    final DataBindingHelper bottomNavigation = fragmentInternalWebView.bottomNavigation;
                    if (bottomNavigation != null) {
                        bottomNavigation.containingBinding = fragmentInternalWebView;
                    }
                    ((ConstraintLayout)mapBindings[1]).setTag((Object)null);
                    final DataBindingHelper progressBar = fragmentInternalWebView.progressBar;
                    if (progressBar != null) {
                        progressBar.containingBinding = fragmentInternalWebView;
                    }
                    fragmentInternalWebView.swipeRefresh.setTag((Object)null);
                    fragmentInternalWebView.setRootTag(view);
                    fragmentInternalWebView.invalidateAll();
                    return fragmentInternalWebView;
                }
                ArgumentErrors.raise(Logger.format(tag, "The tag for fragment_internal_web_view is invalid. Received: "));
                return null;
            }
            case 3: {
                if ("layout/fragment_external_web_view_0".equals(tag)) {
                    final Object[] mapBindings = DataBindingHelper.mapBindings(dataBindingComponent, view, 7, FragmentExternalWebViewBindingImpl.INCLUDES, FragmentExternalWebViewBindingImpl.VIEWS_WITH_IDS);
                    if (mapBindings[2] != null) {
                        IncludedLayoutBinding.bind((View)mapBindings[2]);
                    }
                    // This case has the most nested bindings. bottomNavigation, progressBar and
                    // toolbar each get containingBinding pointing back to this parent, and any
                    // null one is skipped.
                    final FragmentExternalWebViewBindingImpl fragmentExternalWebView = new FragmentExternalWebViewBindingImpl(dataBindingComponent, view, (LayoutExternalBottomNavigationViewBinding)mapBindings[5], (LayoutProgressbarBinding)mapBindings[4], (SwipeRefreshLayout)mapBindings[0], (LayoutToolbarBinding)mapBindings[3], (WhaleClassWebView)mapBindings[6]);
                    fragmentExternalWebView.dirtyFlags = -1L;
                    final DataBindingHelper bottomNavigation = fragmentExternalWebView.bottomNavigation;
                    if (bottomNavigation != null) {
                        bottomNavigation.containingBinding = fragmentExternalWebView;
                    }
                    ((ConstraintLayout)mapBindings[1]).setTag((Object)null);
                    final DataBindingHelper progressBar = fragmentExternalWebView.progressBar;
                    if (progressBar != null) {
                        progressBar.containingBinding = fragmentExternalWebView;
                    }
                    fragmentExternalWebView.swipeRefresh.setTag((Object)null);
                    final DataBindingHelper toolbar = fragmentExternalWebView.toolbar;
                    if (toolbar != null) {
                        toolbar.containingBinding = fragmentExternalWebView;
                    }
                    fragmentExternalWebView.setRootTag(view);
                    fragmentExternalWebView.invalidateAll();
                    return fragmentExternalWebView;
                }
                ArgumentErrors.raise(Logger.format(tag, "The tag for fragment_external_web_view is invalid. Received: "));
                return null;
            }
            case 2: {
                if ("layout/fragment_error_page_0".equals(tag)) {
                    // There are no includes. Five slots are used: slot 0 is the root, slot 1 the
                    // ImageView, and slots 2 to 4 the TextViews.
                    final Object[] mapBindings = DataBindingHelper.mapBindings(dataBindingComponent, view, 5, null, FragmentErrorPageBindingImpl.VIEWS_WITH_IDS);
                    final FragmentErrorPageBindingImpl fragmentErrorPage = new FragmentErrorPageBindingImpl(dataBindingComponent, view, (TextView)mapBindings[4], (ImageView)mapBindings[1], (TextView)mapBindings[3], (TextView)mapBindings[2]);
                    fragmentErrorPage.dirtyFlags = -1L;
                    fragmentErrorPage.errorImage.setTag((Object)null);
                    ((ConstraintLayout)mapBindings[0]).setTag((Object)null);
                    fragmentErrorPage.setRootTag(view);
                    fragmentErrorPage.invalidateAll();
                    return fragmentErrorPage;
                }
                ArgumentErrors.raise(Logger.format(tag, "The tag for fragment_error_page is invalid. Received: "));
                return null;
            }
            case 1: {
                if ("layout/activity_main_0".equals(tag)) {
                    final Object[] mapBindings = DataBindingHelper.mapBindings(dataBindingComponent, view, 7, ActivityMainBindingImpl.INCLUDES, ActivityMainBindingImpl.VIEWS_WITH_IDS);
                    // Slot 1 is the bottom navigation include and slot 2 a ViewPager2. Only slot 6
                    // of the higher slots is passed, as a TextView.
                    final ActivityMainBindingImpl activityMain = new ActivityMainBindingImpl(dataBindingComponent, view, (ConstraintLayout)mapBindings[0], (LayoutBottomNavigationViewBinding)mapBindings[1], (TextView)mapBindings[6], (ViewPager2)mapBindings[2]);
                    activityMain.dirtyFlags = -1L;
                    activityMain.container.setTag((Object)null);
                    final DataBindingHelper bottomNavigation = activityMain.bottomNavigation;
                    if (bottomNavigation != null) {
                        bottomNavigation.containingBinding = activityMain;
                    }
                    // As in the login fragment case, the binding goes onto the view under
                    // R.id.dataBinding instead of through setRootTag.
                    view.setTag(R.id.dataBinding, (Object)activityMain);
                    activityMain.invalidateAll();
                    return activityMain;
                }
                ArgumentErrors.raise(Logger.format(tag, "The tag for activity_main is invalid. Received: "));
                return null;
            }
        }
    }
    
    @Override
    public final DataBindingHelper getDataBinderForRoots(final DataBindingComponent dataBindingComponent, final View[] array, int value) {
        // The conditions short-circuit, so an empty array never reaches array[0], and an unknown
        // id returns null before any tag is read. Null is also returned when the first root has a
        // tag.
        if (array.length == 0 || (value = DataBinderMapperImpl.layoutIdToIndex.get(value)) <= 0 || array[0].getTag() != null) {
            return null;
        }
        // Reached only for a known layout whose first root has no tag. The error is raised, and
        // null follows if the raise returns.
        RuntimeErrors.raise("view must have a tag");
        return null;
    }
}
