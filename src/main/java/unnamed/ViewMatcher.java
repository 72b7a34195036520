package unnamed;

import android.view.View;

/** Finds the {@link ViewTarget} of a kind at a view, or null. */
public interface ViewMatcher {
    ViewTarget match(View view, ViewTarget.Kind kind);
}
