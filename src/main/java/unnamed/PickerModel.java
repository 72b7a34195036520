package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The model of a number picker row: the labels of each column (columns, also labels), the picked
 * index of each (selections, the caller's list, changed in place), and whether arrows between the
 * columns point both ways (true), right (false) or are left out (null).
 */
public final class PickerModel extends PickerState {
    public final List<List<String>> columns;
    public final List<List<String>> labels;
    public final List<Integer> selections;
    public final Boolean bothDirections;

    /** mask bit 4 leaves bothDirections to its default, null. */
    public PickerModel(List<List<String>> columns, List<Integer> selections, Boolean bothDirections, Function1 onChange, int mask) {
        super(selections, onChange == null ? null : onChange::invoke);
        this.columns = columns;
        this.labels = columns;
        this.selections = selections;
        this.bothDirections = (mask & 4) != 0 ? null : bothDirections;
    }
}
