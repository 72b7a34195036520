package unnamed;

/** A gesture finder that maps a gesture onto a value between a minimum and a maximum. */
public abstract class ValueInterpolatorBase {
    public final int type;

    public ValueInterpolatorBase(int type) {
        this.type = type;
    }

    public abstract float interpolate(float value, float min, float max);
}
