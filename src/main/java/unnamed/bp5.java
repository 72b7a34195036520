package unnamed;

import androidx.compose.ui.layout.Placeable;

/** The shrunk name of {@link Placeable}; {@code bp5.a} is its {@link Placeable.PlacementScope}. */
public abstract class bp5 extends Placeable {

    public abstract static class a extends Placeable.PlacementScope {

        /** {@link Placeable.PlacementScope#placeRelative(Placeable, int, int, float)} at zIndex 0. */
        public static void h(a scope, bp5 placeable, int x, int y) {
            scope.placeRelative(placeable, x, y, 0f);
        }
    }
}
