package unnamed;

import android.widget.FrameLayout;

/**
 * The month header of the day picker (CalendarHeaderViewHolder). PagingDayPickerView drives it
 * under the names of CalendarHeaderViewProvider; the default methods hand those on to the
 * header's own.
 */
public interface DatePickerHeader {
    void setBackgroundColor(int color);

    void setArrowsEnabled(boolean previousEnabled, boolean nextEnabled);

    void setArrowsVisibility(boolean visible);

    void setOnPreviousClickListener(PreviousClickCallback callback);

    FrameLayout getContainer();

    void setOnDateClickListener(DateClickCallback callback);

    void setOnNextClickListener(NextClickCallback callback);

    void setDateText(String text);

    void setDateTextFontWeight(int fontWeight);

    void applyDateTextSize();

    void disableDialogMode();

    void setTodayHighlighted(boolean highlighted);

    /** The title's font weight (PagingDayPickerView's title appearance). */
    default void setHeaderBackgroundColor(int titleFontWeight) {
        setDateTextFontWeight(titleFontWeight);
    }

    default void setNavigationStates(boolean canGoPrevious, boolean canGoNext) {
        setArrowsEnabled(canGoPrevious, canGoNext);
    }

    /** Dialog mode is on while the year/month picker shows; the header can only leave it. */
    default void setDialogMode(boolean dialogMode) {
        if (!dialogMode) {
            disableDialogMode();
        }
    }

    default void initView() {
        applyDateTextSize();
    }

    default void initHeader() {
        setTodayHighlighted(false);
    }

    default void setContainerBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    default void setPreviousClickListener(PreviousClickCallback callback) {
        setOnPreviousClickListener(callback);
    }

    default void setDateClickListener(DateClickCallback callback) {
        setOnDateClickListener(callback);
    }

    default void setNextClickListener(NextClickCallback callback) {
        setOnNextClickListener(callback);
    }
}
