/*
 * Pairs a bottom sheet behavior with a flag saying whether the sheet is treated as fully expanded.
 */
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetBehaviorState {
    public final BottomSheetBehavior behavior;
    public final boolean fullyExpanded;

    public SheetBehaviorState(BottomSheetBehavior behavior, boolean fullyExpanded) {
        this.behavior = behavior;
        this.fullyExpanded = fullyExpanded;
    }
}
