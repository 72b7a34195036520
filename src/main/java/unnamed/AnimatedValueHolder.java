package unnamed;

/**
 * Holder for animatable values.
 */
public final class AnimatedValueHolder {
    /**
     * Both fields are mutable and stay null until assigned.
     */
    public AnimationConfig configState;
    public dm<Float, fm> animatedFloat;
}
