/*
 * Carries a day-picker view's shown month and year, the picker-open flag and the picked days
 * through a saved-instance round trip. writeToParcel writes the superclass state first, then
 * month, year, the flag as an int and the typed list. The parcel constructor reads them back in
 * exactly that order, so a new field must take the same position in both.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** PagingDayPickerView's saved state: the shown month, whether the year/month picker is open and the picked days. */
public final class SavedState extends View.BaseSavedState {
    public int month;
    public int year;
    public boolean visible;
    /**
     * Starts as an empty list so that the parcel constructor can fill it in place with
     * readTypedList.
     */
    public List<CalendarDay> dates = new ArrayList<>();

    public SavedState(Parcelable superState) {
        super(superState);
    }

    private SavedState(Parcel source) {
        super(source);
        month = source.readInt();
        year = source.readInt();
        visible = source.readInt() != 0;
        source.readTypedList(dates, CalendarDay.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(month);
        dest.writeInt(year);
        // Booleans go out as 1 or 0, and the reader maps any non-zero int back to true.
        dest.writeInt(visible ? 1 : 0);
        dest.writeTypedList(dates);
    }

    public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
        @Override
        public SavedState createFromParcel(Parcel source) {
            return new SavedState(source);
        }

        @Override
        public SavedState[] newArray(int size) {
            return new SavedState[size];
        }
    };
}
