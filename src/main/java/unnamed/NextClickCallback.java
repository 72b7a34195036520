package unnamed;

/** Called when the next-month arrow of the calendar header is clicked. */
public interface NextClickCallback {
    void onClick();
}
