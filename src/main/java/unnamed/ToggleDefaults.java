/*
 * Static shared instances: a tv1 built from l54(1), two ce6 objects that share wp0.g and differ
 * only in their boolean, and three od6 objects of four fractions each. colors hands back a shared
 * ce6 when its values match the defaults and builds a new one otherwise.
 */
package unnamed;

public final class ToggleDefaults {
    public static final tv1 LOCAL_DEFAULT;
    public static final ce6 FILLED;
    public static final ce6 OUTLINED;
    public static final od6 LARGE;
    public static final od6 MEDIUM;
    public static final od6 SMALL;

    static {
        l54 l = new l54(1);
        LOCAL_DEFAULT = new tv1<>(l);
        long j;
        FILLED = new ce6(true, Float.NaN, j = wp0.g);
        OUTLINED = new ce6(false, Float.NaN, j);
        LARGE = new od6(0.16f, 0.24f, 0.08f, 0.24f);
        MEDIUM = new od6(0.08f, 0.12f, 0.04f, 0.12f);
        SMALL = new od6(0.08f, 0.12f, 0.04f, 0.1f);
    }

    /**
     * Bit 0 of i sets the boolean and bit 1 makes f NaN instead of 24. If vr1.e treats NaN as
     * equal to NaN, i = 3 returns FILLED and i = 2 returns OUTLINED. When vr1.e rejects 24, i = 1
     * builds ce6(true, 24, wp0.g); yy7.c only compares wp0.g with itself.
     */
    public static ce6 colors(int i) {
        boolean z2 = (i & 1) != 0;
        float f = (i & 2) != 0 ? Float.NaN : 24.0f;
        long j = wp0.g;
        // Default arguments reuse the shared instances
        if (vr1.e(f, Float.NaN) && yy7.c(j, j)) {
            if (z2) {
                return FILLED;
            }
            return OUTLINED;
        }
        return new ce6(z2, f, j);
    }
}
