/*
 * Maps x through mapping.k.c, then hands that result, along with mapping.e and mapping.f, to f36.g
 * and returns its value.
 */
package unnamed;

public final class ScaledDoubleFunction implements or1 {
    public final kd6 mapping;

    public ScaledDoubleFunction(kd6 mapping) {
        this.mapping = mapping;
    }

    @Override
    public final double c(double x) {
        kd6 mapping = this.mapping;
        return f36.g(mapping.k.c(x), mapping.e, mapping.f);
    }
}
