package unnamed;

import android.view.View;

/** A view found by a {@link ViewMatcher}, with its class name and resource name. */
public final class ViewTarget {
    public final View view;
    public final String className;
    public final String resourceName;

    public ViewTarget(View view, String className, String resourceName) {
        this.view = view;
        this.className = className;
        this.resourceName = resourceName;
    }

    /** What a {@link ViewMatcher} looks for. */
    public enum Kind {
        CLICKABLE,
        SCROLLABLE
    }
}
