package unnamed;

/** Called when the previous-month arrow of the calendar header is clicked. */
public interface PreviousClickCallback {
    void onClick();
}
