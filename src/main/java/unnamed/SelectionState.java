package unnamed;

/** A picker's selection: the selected value and the position it stands at. */
public final class SelectionState {
    public final int value;
    public final int position;

    public SelectionState(int value, int position) {
        this.value = value;
        this.position = position;
    }
}
