/*
 * Adds a shadow element to a modifier chain when the elevation is positive.
 */
package unnamed;

public final class ModifierHelpers {
    public static Modifier2 withShadow(Modifier2 modifier, float elevation, OutlineFactory shape, int i) {
        Modifier2 other;
        // Bit 4 of the mask is only honoured for a positive elevation.
        boolean flagSet = (i & 4) != 0 && DpMath.compare(elevation, 0.0f) > 0;
        long co = ShadowDefaults.timeout;
        // Because flagSet already needs a positive elevation, this reduces to elevation <= 0; for
        // example, elevation 0 returns modifier unchanged whatever i is.
        if (DpMath.compare(elevation, 0.0f) <= 0 && !flagSet) {
            other = modifier;
        } else {
            ShadowElement shadowModifier = new ShadowElement(elevation, shape, flagSet, co, co);

            other = modifier.chain(shadowModifier);
        }
        return other;
    }

}
