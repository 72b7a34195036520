package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A picker item of a context menu: the labels of each column, the picked index of each column
 * (updated as the user turns the columns), and what runs after each pick.
 */
public class PickerData {
    public final List<List<String>> items;
    public final List<Integer> selection;
    public final Function1 onConfirm;

    public PickerData(List<List<String>> items, List<Integer> selection, Function1 onConfirm) {
        this.items = items;
        this.selection = selection;
        this.onConfirm = onConfirm;
    }
}
