/*
 * Per-frame callback for an am animation. It passes easing.f the change in value since the last
 * frame and stores the new value in valueState. It stores the velocity from
 * animation.a().invoke(animation.f) in outputState. It calls animation.a() when the easing
 * consumed a different amount.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimationStep implements Function1 {

    public final fo6$a easing;
    public final s56 valueState;
    public final s56 outputState;

    public AnimationStep(
            s56 valueState,
            fo6$a easing,
            s56 outputState,
            ug1 parent
    ) {
        this.easing = easing;
        this.valueState = valueState;
        this.outputState = outputState;
    }

    @Override
    public final Object invoke(Object receiver) {
        am animation = (am) receiver;
        float value = ((Number) animation.e.getValue()).floatValue();
        s56 lastValue = this.valueState;
        float delta = value - lastValue.k;
        float consumed = this.easing.f(delta);
        lastValue.k = ((Number) animation.e.getValue()).floatValue();
        float velocity = ((Number) animation.a.a().invoke(animation.f)).floatValue();
        this.outputState.k = velocity;
        // Example: delta 3.0 with consumed 2.0 differs by 1.0, which is over 0.5, so animation.a()
        // runs; a gap of 0.5 or less does not trigger it.
        if (Math.abs(delta - consumed) > 0.5f) {
            animation.a();
        }
        return Unit.INSTANCE;
    }
}
