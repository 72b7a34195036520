/*
 * View binding for a calendar header layout: it holds a FrameLayout root and the header navigation
 * bar view inside it, and reports the FrameLayout as the binding's root view.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.belmevik.core.ui.common.picker.calendar.CalendarHeaderNavigationBarView;

public final class CalendarHeaderBinding implements ViewBinding {

    public final FrameLayout rootLayout;
    public final CalendarHeaderNavigationBarView navigationBar;

    public CalendarHeaderBinding(FrameLayout frameLayout, CalendarHeaderNavigationBarView calendarHeaderNavigationBarView) {
        this.rootLayout = frameLayout;
        this.navigationBar = calendarHeaderNavigationBarView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
