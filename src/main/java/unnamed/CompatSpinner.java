package unnamed;

import android.content.Context;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.ListPopupWindow;

/** A spinner whose choices show in a drop-down popup. */
public class CompatSpinner extends AppCompatSpinner {
    public final SpinnerPopup popup;

    public CompatSpinner(Context context) {
        super(context);
        this.popup = new DropdownPopup(context);
    }

    public SpinnerPopup getInternalPopup() {
        return this.popup;
    }

    /** The popup a spinner shows its choices in. */
    public interface SpinnerPopup {
        boolean isShowing();

        void show(int textDirection, int textAlignment);
    }

    /** The drop-down list popup of a spinner. */
    public static class DropdownPopup extends ListPopupWindow implements ShowablePopup, SpinnerPopup {
        public DropdownPopup(Context context) {
            super(context);
        }

        @Override
        public void show(int textDirection, int textAlignment) {
            show();
            ListView listView = getListView();
            listView.setTextDirection(textDirection);
            listView.setTextAlignment(textAlignment);
        }
    }
}
