/*
 * Immutable holder of four long channel values (red, green, blue, alpha) with value equality. Two
 * instances are equal only when they have the same class and yy7.c accepts each of the four field
 * pairs.
 */
package unnamed;

public final class ColorValues {
    public final long red;
    public final long green;
    public final long blue;
    public final long alpha;

    public ColorValues(long red, long green, long blue, long alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ColorValues colorValues = (ColorValues) obj;
        int h = wp0.h;
        if (yy7.c(this.red, colorValues.red) && yy7.c(this.green, colorValues.green) && yy7.c(this.blue, colorValues.blue) && yy7.c(this.alpha, colorValues.alpha)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = wp0.h;
        // Red's hash is multiplied by 31, then folded with green and then blue through ge.a using
        // 31 each time. Alpha's hash is added last with no multiplier.
        return Long.hashCode(this.alpha) + ge.a(ge.a(Long.hashCode(this.red) * 31, 31, this.green), 31, this.blue);
    }
}
