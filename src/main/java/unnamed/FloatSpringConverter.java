/*
 * Implements as.a for Float values. It builds a dm from he5.a with the starting velocity and hands
 * it, the held spec and the block to tr3.c. It returns either the coroutine suspension marker or
 * the yl result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

// Animates a float value using the given spec
public final class FloatSpringConverter implements as<Float, fm> {
    public final ValueHolder spec;

    public FloatSpringConverter(ValueHolder spec) {
        this.spec = spec;
    }

    @Override
    public Object a(jn6 animatable, Float targetFloat, Float velocityFloat,
                    Function1 block, l37 l37) {
        float target = targetFloat.floatValue();
        float velocity = velocityFloat.floatValue();

        dm dmSpec = he5.a(0.0f, velocity, 28);
        float targetAbs = Math.abs(target);
        // The velocity keeps its sign but takes the target's magnitude. For example, target -3
        // with velocity 0.5 gives 3.0, and a velocity of 0 gives 0.
        float velocitySigned = Math.signum(velocity) * targetAbs;
        Object result = tr3.c(animatable, velocitySigned, target, dmSpec, spec, block, l37);
        if (result == t91.COROUTINE_SUSPENDED) {
            return result;
        }
        return (yl) result;
    }
}
