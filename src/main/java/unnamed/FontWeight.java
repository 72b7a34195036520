/*
 * Models a font weight as an integer from 1 to 1000, compared, hashed and tested for equality by
 * that number alone. The static block creates the nine weights 100 through 900 once, gives named
 * aliases to 300, 400, 500, 600 and 700, and collects all nine in ascending order.
 */
package unnamed;

import java.util.List;

public final class FontWeight implements Comparable {
    public static final FontWeight W400;
    public static final FontWeight SemiBold;
    public static final FontWeight Light;
    public static final FontWeight Normal;
    public static final FontWeight Medium;
    public static final FontWeight Bold;
    public static final List<FontWeight> AllWeights;
    public final int weight;

    static {
        FontWeight[] weights = new FontWeight[9];
        weights[0] = new FontWeight(100);
        weights[1] = new FontWeight(200);
        FontWeight w300 = new FontWeight(300);
        W400 = new FontWeight(400);
        FontWeight w500 = new FontWeight(500);
        SemiBold = new FontWeight(600);
        FontWeight w700 = new FontWeight(700);
        FontWeight w800 = new FontWeight(800);
        FontWeight w900 = new FontWeight(900);
        Light = w300;
        // Normal and W400 are the same instance, so they are both equal and identical.
        Normal = W400;
        Medium = w500;
        Bold = w700;
        weights[2] = Light;
        weights[3] = Normal;
        weights[4] = Medium;
        weights[5] = SemiBold;
        weights[6] = Bold;
        weights[7] = w800;
        weights[8] = w900;
        AllWeights = Lists.listOf(weights);
    }

    /**
     * The weight is stored before the range check, so for example 0 or 1001 reaches
     * IllegalArgs.fail with that value in its message.
     */
    public FontWeight(int i) {
        this.weight = i;
        if (!(1 <= i && i < 1001)) {
            IllegalArgs.fail("Font weight can be in range [1, 1000]. Current value: " + i);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FontWeight)) {
            return false;
        }
        int weight = ((FontWeight) other).weight;
        int i = this.weight;
        return i == weight;
    }

    @Override
    public final int compareTo(Object other) {
        // Comparing with anything that is not a FontWeight throws ClassCastException.
        FontWeight fontWeight = (FontWeight) other;
        return Comparisons.compare(this.weight, fontWeight.weight);
    }

    @Override
    public final int hashCode() {
        return this.weight;
    }

    @Override
    public final String toString() {
        return IntText.wrap(this.weight, "FontWeight(weight=", ")");
    }
}
