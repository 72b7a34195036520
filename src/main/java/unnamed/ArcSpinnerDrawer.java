/*
 * Draws two arcs on a canvas scope, rotated by the animated rotation plus the animated start
 * offset. One arc in backgroundColor covers the swept part, and one in color fills the rest of the
 * circle with a gap on each side. The animated values are read on every invocation, so each draw
 * shows their current state.
 */
package unnamed;

public final class ArcSpinnerDrawer implements Func1 {
	public final ValueHolder2 sweepFraction;
	public final int direction;
	public final float minSweep;
	public final float gap;
	public final ValueHolder2 startOffset;
	public final ValueHolder2 rotation;
	public final long color;
	public final StrokeStyle stroke;
	public final long backgroundColor;

	public ArcSpinnerDrawer(TransitionValues.AnimatedState sweepFraction, int direction, float minSweep, float gap, TransitionValues.AnimatedState startOffset, TransitionValues.AnimatedState rotation, long color, StrokeStyle stroke, long backgroundColor) {
		this.sweepFraction = sweepFraction;
		this.direction = direction;
		this.minSweep = minSweep;
		this.gap = gap;
		this.startOffset = startOffset;
		this.rotation = rotation;
		this.color = color;
		this.stroke = stroke;
		this.backgroundColor = backgroundColor;
	}

	@Override
	public final Object invoke(Object o) {
		long color = this.color;
		StrokeStyle stroke = this.stroke;
		long backgroundColor = this.backgroundColor;
		CanvasScope scope = (CanvasScope) o;
		// The animated fraction becomes degrees, so 0.25 gives a 90-degree sweep.
		float sweep = ((Number) sweepFraction.getValue()).floatValue() * 360.0F;
		int direction = this.direction;
		float minSweep = this.minSweep;
		// Gap length converted to degrees of the circle spanning the width; the size packs width high, height low.
		float gapAngle = (direction != 0
				&& !(Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) > Float.intBitsToFloat((int) (scope.getSize() >> 32)))
				? minSweep + gap : minSweep) / (float) (scope.toDp(Float.intBitsToFloat((int) (scope.getSize() >> 32))) * 3.141592653589793) * 360.0F;
		float startAngle = ((Number) startOffset.getValue()).floatValue();
		float rotationAngle = ((Number) rotation.getValue()).floatValue() + startAngle;
		long center = scope.getCenter();
		DrawContextHandle context = scope.getDrawContext();
		long previousSize = context.getSize();
		// The canvas is saved before rotating and restored in finally with the size captured
		// above, so the rotation is undone even if drawing throws.
		context.getCanvas().save();
		try {
			context.transform.rotate(rotationAngle, center);
			// The gap on each side is capped at the sweep. For example, with sweep 90 and gapAngle
			// 10, this arc gets 100 and 250, which leaves 10 degrees free at each end. With sweep
			// 0 it gets 0 and 360, a full circle.
			ArcPainter.drawArc(scope, Math.min(sweep, gapAngle) + sweep, 360.0F - sweep - Math.min(sweep, gapAngle) * 2.0F, color, stroke);
			ArcPainter.drawArc(scope, 0.0F, sweep, backgroundColor, stroke);
		} finally {
			DrawRestorer.restore(context, previousSize);
		}
		return UnitValue.INSTANCE;
	}
}
