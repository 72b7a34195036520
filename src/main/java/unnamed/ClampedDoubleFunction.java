/*
 * Applies the owner Rgb's transfer function after clamping the input into [min, max]; with a range
 * of 0 to 1, an input of 1.5 is evaluated as 1.0.
 */
package unnamed;

public final class ClampedDoubleFunction implements DoubleFunction {
    public final Rgb owner;

    public ClampedDoubleFunction(Rgb owner) {
        this.owner = owner;
    }

    @Override
    public final double invoke(double d) {
        Rgb owner = this.owner;
        return owner.transferFunction.invoke(RangesKt.coerceIn(d, owner.min, owner.max));
    }
}
