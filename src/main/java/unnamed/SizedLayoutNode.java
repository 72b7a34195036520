/*
 * Compose layout node whose subclasses supply the child's constraints through resolveLength.
 * Through isAligned, they also choose whether those constraints are first constrained by the
 * incoming ones. measure then lays out at the child's measured size, and intrinsic sizes pass
 * through unchanged.
 */
package unnamed;

public abstract class SizedLayoutNode extends Modifier2.Node implements LayoutModifierNode {

    public abstract long resolveLength(Measurable measure, long constraints);

    public abstract boolean isAligned();

    @Override
    public int minIntrinsicWidth(androidx.compose.ui.node.g measure, IntrinsicMeasurable measurable, int w) {
        return measurable.minIntrinsicWidth(w);
    }

    @Override
    public int minIntrinsicHeight(androidx.compose.ui.node.g measure, IntrinsicMeasurable measurable, int h) {
        return measurable.minIntrinsicHeight(h);
    }

    @Override
    public int maxIntrinsicWidth(androidx.compose.ui.node.g measure, IntrinsicMeasurable measurable, int w) {
        return measurable.maxIntrinsicWidth(w);
    }

    @Override
    public int maxIntrinsicHeight(androidx.compose.ui.node.g measure, IntrinsicMeasurable measurable, int h) {
        return measurable.maxIntrinsicHeight(h);
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        long size = this.resolveLength(measurable, constraints);
        // When isAligned is false, the resolved value is used as is and may ignore the parent's
        // bounds. When it is true, Constraints.constrain combines it with the incoming
        // constraints.
        Placeable placeable = measurable.measure(this.isAligned() ? Constraints.constrain(constraints, size) : size);
        int w = placeable.width;
        int h = placeable.height;
        // No alignment lines are reported.
        return scope.layout(w, h, EmptyMap.INSTANCE, new PlacementBlock(1, placeable));
    }
}
