package unnamed;

/** Called when the date text of the calendar header is clicked. */
public interface DateClickCallback {
    void onClick();
}
