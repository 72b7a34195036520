/*
 * Maps x to x raised to the exponent, clamping negative x to 0 first.
 */
package unnamed;

public final class PowerCurve implements or1 {
    public final double exponent;

    public PowerCurve(double exponent) {
        this.exponent = exponent;
    }

    @Override
    public final double c(double x) {
        // Prevents a NaN from Math.pow for a negative base with a fractional exponent, such as
        // -0.5 raised to 0.5.
        if (x < 0) {
            x = 0;
        }
        return Math.pow(x, this.exponent);
    }
}
