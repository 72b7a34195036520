/*
 * Draws one frame of a circular progress indicator: a full 360-degree track in trackColor, then an
 * indicatorColor arc whose start and sweep are computed from four animated state values read at
 * draw time.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CircularProgressDrawer implements Function1 {
    public final long trackColor;
    public final StrokeStyle strokeStyle;
    public final float strokeWidth;
    public final long indicatorColor;
    public final ValueHolder2 rotationState;
    public final ValueHolder2 headState;
    public final ValueHolder2 tailState;
    public final ValueHolder2 offsetState;

    public CircularProgressDrawer(long j, StrokeStyle strokeStyle, float f, long j2, LoopingTransition.Entry valueHolder, LoopingTransition.Entry valueHolder2, LoopingTransition.Entry valueHolder3, LoopingTransition.Entry valueHolder4) {
        this.trackColor = j;
        this.strokeStyle = strokeStyle;
        this.strokeWidth = f;
        this.indicatorColor = j2;
        this.rotationState = valueHolder;
        this.headState = valueHolder2;
        this.tailState = valueHolder3;
        this.offsetState = valueHolder4;
    }

    @Override
    public final Object invoke(Object p1) {
        DrawScope drawScope = (DrawScope) p1;
        long j = this.trackColor;
        StrokeStyle strokeStyle = this.strokeStyle;
        ProgressAnimations.drawBar(drawScope, 0.0f, 360.0f, j, strokeStyle);
        // Each whole step of rotationState turns the arc 216 degrees, reduced mod 360; e.g. value
        // 3 gives 648 % 360 = 288.
        float currentRotation = (float) ((Number) this.rotationState.getValue()).intValue() * 216.0f % 360.0f;
        float sweepAngle = Math.abs(((Number) this.headState.getValue()).floatValue() - ((Number) this.tailState.getValue()).floatValue());
        float startAngle = (-90.0f + currentRotation) + ((Number) this.offsetState.getValue()).floatValue();
        // With a non-zero cap, the start moves forward by half of strokeWidth / 20 converted to
        // degrees (57.29578 per radian); e.g. strokeWidth 4 gives 0.2 rad ≈ 11.46°, so 5.73°.
        float capOffset = strokeStyle.cap == 0 ? 0.0f : this.strokeWidth / 20.0f * 57.29578f / 2.0f;
        // The sweep is floored at 0.1 degrees, so an arc is still drawn when head and tail are
        // equal.
        ProgressAnimations.drawBar(drawScope, startAngle + ((Number) this.tailState.getValue()).floatValue() + capOffset, Math.max(sweepAngle, 0.1f), this.indicatorColor, strokeStyle);
        return Unit.INSTANCE;
    }
}
