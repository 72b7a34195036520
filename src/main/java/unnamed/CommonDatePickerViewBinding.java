/*
 * Holds the date picker layout's views, so callers reach them without looking them up. The
 * constructor only stores what it is given, and getRoot returns the LinearLayout root, as
 * ViewBinding requires.
 */
package unnamed;

import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.belmevik.core.ui.common.picker.calendar.CalendarTouchableScrollView;
import com.belmevik.core.ui.common.picker.datetime.compose.datepicker.DatePickerComposeView;

/** Binding of layout common_date_picker_view. */
public final class CommonDatePickerViewBinding implements androidx.viewbinding.ViewBinding {
    private final LinearLayout rootView;
    /**
     * This is a nested binding, so the header's own views are reached through it and not through
     * this class.
     */
    public final DatePickerButtonLayoutBinding calendarHeader;
    public final ViewPager2 viewPager;
    /**
     * A ViewStub adds its layout only when inflated. After that the stub leaves the hierarchy, and
     * this field still points to the stub, not to the inflated view.
     */
    public final ViewStub header;
    public final CalendarTouchableScrollView scrollableContent;
    public final DatePickerComposeView timePickerView;

    public CommonDatePickerViewBinding(LinearLayout rootView, DatePickerButtonLayoutBinding calendarHeader, ViewPager2 viewPager,
            ViewStub header, CalendarTouchableScrollView scrollableContent, DatePickerComposeView timePickerView) {
        this.rootView = rootView;
        this.calendarHeader = calendarHeader;
        this.viewPager = viewPager;
        this.header = header;
        this.scrollableContent = scrollableContent;
        this.timePickerView = timePickerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
