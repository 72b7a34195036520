/*
 * Measure policy that measures each child with the incoming constraints and reports a size to
 * scope.n0. It pairs that size with a placement lambda that puts every child at (0,0).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ChildrenMeasurePolicy implements tl4 {

    /**
     * Shared single instance; the policy keeps no state, so one copy serves every layout.
     */
    public static final ChildrenMeasurePolicy instance = new ChildrenMeasurePolicy();

    // Places every child at the origin; the size is the largest child's size
    @Override
    public final ul4 d(vl4 scope, List<? extends sl4> measurables, long constraints) {
        int size = measurables.size();
        ul4 nodeToReturn;
        // No children gives a 0 by 0 layout with a placement block that places nothing.
        if (size == 0) {
            nodeToReturn = scope.n0(0, 0, sy1.k, EmptyChildrenLambda.INSTANCE);
        } else if (size != 1) {
            ArrayList placeables = new ArrayList(measurables.size());
            int count = measurables.size();
            int maxWidth = 0;
            int maxHeight = 0;
            for (int i = 0; i < count; i++) {
                bp5 placeable = measurables.get(i).r(constraints);
                maxWidth = Math.max(maxWidth, placeable.k_2);
                maxHeight = Math.max(maxHeight, placeable.l);
                placeables.add(placeable);
            }
            nodeToReturn = scope.n0(maxWidth, maxHeight, sy1.k, new MultiChildLambda(placeables));
        } else {
            bp5 placeable = measurables.get(0).r(constraints);
            nodeToReturn = scope.n0(placeable.k_2, placeable.l, sy1.k, new SingleChildLambda(placeable));
        }
        return nodeToReturn;
    }
}
