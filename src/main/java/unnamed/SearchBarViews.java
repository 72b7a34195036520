/*
 * Helpers that find child views inside Material toolbar-based widgets by what they display, plus a
 * comparator that orders views by their top edge.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.search.SearchBar;

import java.util.ArrayList;
import java.util.Comparator;

public final class SearchBarViews {

    public static final ViewTopComparator BY_TOP = new ViewTopComparator();

    // Orders views by their top edge.
    public static final class ViewTopComparator implements Comparator<View> {
        @Override
        public final int compare(View view, View other) {
            // Plain subtraction of top positions, negative when view sits higher; e.g. tops 10 and
            // 40 give -30.
            return view.getTop() - other.getTop();
        }
    }

    public static ImageButton findNavigationButton(SearchBar searchBar) {
        Drawable navigationIcon = searchBar.getNavigationIcon();
        // Without a navigation icon there is nothing to match, so null is returned. Otherwise the
        // result is the first ImageButton child whose drawable is that same icon instance,
        // compared by reference rather than by content.
        if (navigationIcon != null) {
            for (int i2 = 0; i2 < searchBar.getChildCount(); i2++) {
                View view = searchBar.getChildAt(i2);
                if (view instanceof ImageButton) {
                    ImageButton imageButton = (ImageButton) view;
                    if (imageButton.getDrawable() == navigationIcon) {
                        return imageButton;
                    }
                }
            }
        }
        return null;
    }

    public static ArrayList findTextViewsByText(MaterialToolbar materialToolbar, CharSequence charSequence) {
        ArrayList arrayList = new ArrayList();
        for (int i2 = 0; i2 < materialToolbar.getChildCount(); i2++) {
            View childAt = materialToolbar.getChildAt(i2);
            if (childAt instanceof TextView) {
                TextView textView = (TextView) childAt;
                // TextUtils.equals compares text content, so every direct TextView child with
                // matching text is collected; an empty list means none matched.
                if (TextUtils.equals(textView.getText(), charSequence)) {
                    arrayList.add(textView);
                }
            }
        }
        return arrayList;
    }

}
