package unnamed;

import androidx.compose.material3.tokens.TypefaceTokens;

/**
 * material3's typeface tokens as TypeScale reads them: the plain and brand families, and the
 * regular, label (medium) and emphasized label (bold) weights.
 */
public final class FontDefaults {
    public static final wp2 plain = new wp2(TypefaceTokens.INSTANCE.getPlain());
    public static final wp2 brand = new wp2(TypefaceTokens.INSTANCE.getBrand());
    public static final bi2 regular = new bi2(TypefaceTokens.INSTANCE.getWeightRegular());
    public static final bi2 labelWeight = new bi2(TypefaceTokens.INSTANCE.getWeightMedium());
    public static final bi2 emphasizedLabelWeight = new bi2(TypefaceTokens.INSTANCE.getWeightBold());

    private FontDefaults() {
    }
}
