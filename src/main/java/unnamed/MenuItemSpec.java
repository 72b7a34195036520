package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** The kinds of context menu items. */
public final class MenuItemSpec {
    private MenuItemSpec() {
    }

    /** A row of number pickers, one per column of labels. */
    public static final class PickerSpec extends PickerData {
        public PickerSpec(List<List<String>> items, List<Integer> selection, Function1 onConfirm) {
            super(items, selection, onConfirm);
        }
    }
}
