/*
 * Spec provider holding an optional value, a ratio fixed at 1.0 and a rate. When a vector spec is
 * built, the value is converted to a vector through the given converter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ValueHolder<T> implements SpecProvider {

    public final float ratio;

    public final float rate;

    public T value;

    public ValueHolder(int i, Object obj) {
        // If bit 4 of i is set, obj is dropped and null is stored, and the rate is always 1500.
        // For example, ValueHolder(4, x) holds null.
        this((i & 4) != 0 ? null : obj, 1500.0f);
    }

    @Override
    public final VectorSpec createVectorSpec(TwoWayConverter twoWayConverter) {
        T t = this.value;
        // A null value gives a null vector.
        MotionVector vector = t == null ? null : (MotionVector) twoWayConverter.getForward().invoke(t);
        return new RateVectorSpec<>(this.ratio, this.rate, vector);
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the floats with ==, so equality follows primitive float rules.
        return (obj instanceof ValueHolder) && ((ValueHolder) obj).ratio == this.ratio && ((ValueHolder) obj).rate == this.rate && Intrinsics.areEqual(((ValueHolder) obj).value, this.value);
    }

    @Override
    public final int hashCode() {
        T t = this.value;
        int i = (t != null ? t.hashCode() : 0) * 31;
        int a = HashUtils.mixFloat(this.ratio, i, 31);
        return Float.hashCode(this.rate) + a;
    }

    public ValueHolder(Object obj, float rate) {
        this.ratio = 1.0f;
        this.rate = rate;
        this.value = (T) obj;
    }
}
