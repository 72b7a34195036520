package unnamed;

/** A vector spec of a ratio, a rate and an optional vector. */
public final class RateVectorSpec<V> implements VectorSpec {
    public final float ratio;
    public final float rate;
    public final MotionVector vector;

    public RateVectorSpec(float ratio, float rate, MotionVector vector) {
        this.ratio = ratio;
        this.rate = rate;
        this.vector = vector;
    }
}
