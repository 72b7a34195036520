package unnamed;

/** Told after a picker column changes. */
public interface StateListener {
    void invoke(PickerState state);
}
