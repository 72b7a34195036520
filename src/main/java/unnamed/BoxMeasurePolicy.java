/*
 * A layout measure policy that measures every child with the incoming constraints unchanged, then
 * places them through a PlacementAction and reports no alignment lines.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class BoxMeasurePolicy implements LayoutMeasurePolicy {
    /**
     * This is the shared instance that LabeledContent remembers as the measure policy for each
     * node it emits.
     */
    public static final BoxMeasurePolicy INSTANCE = new BoxMeasurePolicy();

    @Override
    public final MeasureOutcome measure(final LayoutScope scope, List<? extends MeasurableItem> measurables, long constraints) {
        ArrayList placeables = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i = 0; i < size; i++) {
            placeables.add(measurables.get(i).measure(constraints));
        }
        // The layout's size comes from the constraints through ConstraintsUtils, not from the
        // children's measured sizes.
        final int width = ConstraintsUtils.layoutWidth(constraints);
        final int height = ConstraintsUtils.layoutHeight(constraints);
        final PlacementAction placement = new PlacementAction(0, placeables);
        return scope.layout(width, height, EmptyMap.INSTANCE, placement);
    }
}
