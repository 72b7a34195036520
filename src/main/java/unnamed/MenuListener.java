package unnamed;

/** Told when the user picks in a context menu item. */
public interface MenuListener {
    void onSelected(int menuType, PickerData pickerData);

    /** The call with the trailing arguments left to their defaults (mask). */
    static void onSelected(MenuListener listener, int menuType, PickerData pickerData, int mask) {
        listener.onSelected(menuType, pickerData);
    }
}
