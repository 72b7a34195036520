package unnamed;

import androidx.compose.ui.layout.Placeable;

/**
 * A measured child as SwitchAction's placement branch places it: a Compose Placeable, placed
 * through its placement scope ({@link MeasureHelper}).
 */
public class Measurable {
    public final Placeable placeable;

    public Measurable(Placeable placeable) {
        this.placeable = placeable;
    }

    /** Compose's Placeable.PlacementScope, with its place(placeable, x, y) at z-index 0. */
    public static class MeasureHelper {
        public final Placeable.PlacementScope scope;

        public MeasureHelper(Placeable.PlacementScope scope) {
            this.scope = scope;
        }

        public static void measure(MeasureHelper helper, Measurable measurable, int x, int y) {
            helper.scope.place(measurable.placeable, x, y, 0f);
        }
    }
}
