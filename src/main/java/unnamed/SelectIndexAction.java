/*
 * Index callback that replaces the selection held in a mutable state with the number found at that
 * index, keeping the previous position.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class SelectIndexAction implements Function1 {
    public final List items;

    public final MutableState selectedState;

    public SelectIndexAction(List items, MutableState selectedState) {
        this.items = items;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object $index) {
        int index = (Integer) $index;
        MutableState selectedState = this.selectedState;
        SelectionState selState = (SelectionState) selectedState.getValue();

        // For items [10, 20], index 1 and a current position of 3, the new state is
        // SelectionState(20, 3).
        Number number = (Number) this.items.get(index);
        int selValue = number.intValue();
        final int position = selState.position;

        selState = new SelectionState(selValue, position);
        selectedState.setValue(selState);

        return Unit.INSTANCE;
    }
}
