/*
 * Turns a view into a ViewTarget carrying the view, its class name and a resource name, but only
 * when the view matches the requested kind. A clickable kind needs a clickable, visible view; a
 * scrollable kind needs a visible view that is a list view, a scroll view or an instance of the
 * optional target class.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ScrollView;

public final class ViewAccessibilityMatcher implements ViewMatcher {
    public final Class<?> targetClass;
    public final boolean hasTargetClass;

    public ViewAccessibilityMatcher(Class<?> targetClass) {
        this.targetClass = targetClass;
        // A null target class disables the class test, leaving only the list and scroll view
        // checks.
        this.hasTargetClass = targetClass != null;
    }

    public static ViewTarget createNodeInfo(View view) {
        try {
            int id = view.getId();
            String resourceName;
            try {
                int viewId = view.getId();
                // Views without an id, or with a generated id (no package part), have no resource entry.
                if (viewId == -1 || (~0xffffff & viewId) == 0 && (0xffffff & viewId) != 0) {
                    throw new Resources.NotFoundException();
                }
                Resources resources = view.getContext().getResources();
                // A view whose context has no Resources gets an empty resource name.
                resourceName = resources != null ? resources.getResourceEntryName(viewId) : "";
            } catch (Resources.NotFoundException e) {
                // The fallback name is the id in hexadecimal, so id 5 becomes "0x5" and id -1
                // becomes "0x-1".
                RadixUtils.checkRadix(16);
                String hex = Integer.toString(id, 16);
                resourceName = "0x".concat(hex);
            }
            String canonicalName = view.getClass().getCanonicalName();
            // Classes without a canonical name, such as anonymous or local ones, fall back to the
            // simple name.
            String className = canonicalName == null ? view.getClass().getSimpleName() : canonicalName;
            return new ViewTarget(view, className, resourceName);
        } catch (Resources.NotFoundException unused) {
            return null;
        }
    }

    @Override
    public final ViewTarget match(View view, ViewTarget.Kind kind) {
        if (view != null) {
            if (kind == ((ViewTarget.Kind) null).CLICKABLE && view.isClickable() && view.getVisibility() == 0) {
                return createNodeInfo(view);
            }
            if (kind == ((ViewTarget.Kind) null).SCROLLABLE) {
                Class<?> targetClass;
                boolean isTarget;
                if (this.hasTargetClass && (targetClass = this.targetClass) != null) {
                    isTarget = targetClass.isAssignableFrom(view.getClass());
                } else {
                    isTarget = false;
                }
                boolean isListView = AbsListView.class.isAssignableFrom(view.getClass());
                boolean isScrollView = ScrollView.class.isAssignableFrom(view.getClass());
                // Visibility 0 is View.VISIBLE.
                boolean visible = view.getVisibility() == 0;
                if ((isTarget || isListView || isScrollView) && visible) {
                    return createNodeInfo(view);
                }
            }
        }
        return null;
    }
}
