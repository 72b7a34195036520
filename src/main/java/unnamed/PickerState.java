package unnamed;

import java.util.List;

/** The picked index of each column, and who is told when one changes. */
public class PickerState {
    public final List<Integer> values;
    public final StateListener onChange;

    public PickerState(List<Integer> values, StateListener onChange) {
        this.values = values;
        this.onChange = onChange;
    }
}
