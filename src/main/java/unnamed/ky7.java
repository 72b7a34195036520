/*
 * Each constant wraps one material3 typography token style in a no7, built once when the class is
 * first loaded, so callers get a fixed TextStyle by letter.
 */
package unnamed;

import androidx.compose.material3.tokens.TypographyTokens;

/**
 * The shrunk name of material3's {@link TypographyTokens}: {@code a} to {@code o} are its fifteen
 * styles in name order, from BodyLarge to TitleSmall.
 */
public final class ky7 {
    /**
     * The letters run in name order, so the Body styles take a to c, Display d to f, Headline g to
     * i, Label j to l and Title m to o.
     */
    public static final no7 a = new no7(TypographyTokens.INSTANCE.getBodyLarge());
    public static final no7 b = new no7(TypographyTokens.INSTANCE.getBodyMedium());
    public static final no7 c = new no7(TypographyTokens.INSTANCE.getBodySmall());
    public static final no7 d = new no7(TypographyTokens.INSTANCE.getDisplayLarge());
    public static final no7 e = new no7(TypographyTokens.INSTANCE.getDisplayMedium());
    public static final no7 f = new no7(TypographyTokens.INSTANCE.getDisplaySmall());
    public static final no7 g = new no7(TypographyTokens.INSTANCE.getHeadlineLarge());
    public static final no7 h = new no7(TypographyTokens.INSTANCE.getHeadlineMedium());
    public static final no7 i = new no7(TypographyTokens.INSTANCE.getHeadlineSmall());
    public static final no7 j = new no7(TypographyTokens.INSTANCE.getLabelLarge());
    public static final no7 k = new no7(TypographyTokens.INSTANCE.getLabelMedium());
    public static final no7 l = new no7(TypographyTokens.INSTANCE.getLabelSmall());
    public static final no7 m = new no7(TypographyTokens.INSTANCE.getTitleLarge());
    public static final no7 n = new no7(TypographyTokens.INSTANCE.getTitleMedium());
    public static final no7 o = new no7(TypographyTokens.INSTANCE.getTitleSmall());

    /**
     * The private constructor leaves the class as a holder of constants that is never
     * instantiated.
     */
    private ky7() {
    }
}
