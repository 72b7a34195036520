/*
 * Holds static text style constants. Each of fifteen styles (body, display, headline, label and
 * title, each in large, medium and small) plus an emphasized copy of all fifteen stores a font,
 * line height, font size, letter spacing and weight. All values are fixed once in the static
 * initializer, and most fonts and weights are copied from the style assigned just before, so the
 * order of assignments decides which font and weight each style ends up with. Sizes, line heights
 * and spacings are longs built by TextUnits.
 */
package unnamed;

/**
 * Type scale values: font, line height, size, letter spacing and weight for each text style.
 */
public final class TypeScale {
    /**
     * Body: large is 16 sp text on a 24 sp line with 0.5 sp spacing, medium 14 on 20 with 0.2,
     * small 12 on 16 with 0.4; all three get the plain font and regular weight.
     */
    public static final wp2 bodyLargeFont;
    public static final long bodyLargeLineHeight;
    public static final long bodyLargeSize;
    public static final long bodyLargeLetterSpacing;
    public static final bi2 bodyLargeWeight;
    public static final wp2 bodyMediumFont;
    public static final long bodyMediumLineHeight;
    public static final long bodyMediumSize;
    public static final long bodyMediumLetterSpacing;
    public static final bi2 bodyMediumWeight;
    public static final wp2 bodySmallFont;
    public static final long bodySmallLineHeight;
    public static final long bodySmallSize;
    public static final long bodySmallLetterSpacing;
    public static final bi2 bodySmallWeight;
    /**
     * Display: large is 57 sp on a 64 sp line with -0.2 sp spacing, medium 45 on 52, small 36 on
     * 44, both with 0 spacing; brand font and regular weight throughout.
     */
    public static final wp2 displayLargeFont;
    public static final long displayLargeLineHeight;
    public static final long displayLargeSize;
    public static final long displayLargeLetterSpacing;
    public static final bi2 displayLargeWeight;
    public static final wp2 displayMediumFont;
    public static final long displayMediumLineHeight;
    public static final long displayMediumSize;
    public static final long displayMediumLetterSpacing;
    public static final bi2 displayMediumWeight;
    public static final wp2 displaySmallFont;
    public static final long displaySmallLineHeight;
    public static final long displaySmallSize;
    public static final long displaySmallLetterSpacing;
    public static final bi2 displaySmallWeight;
    /**
     * Headline: large 32 sp on 40, medium 28 on 36, small 24 on 32, all with 0 spacing, brand font
     * and regular weight.
     */
    public static final wp2 headlineLargeFont;
    public static final long headlineLargeLineHeight;
    public static final long headlineLargeSize;
    public static final long headlineLargeLetterSpacing;
    public static final bi2 headlineLargeWeight;
    public static final wp2 headlineMediumFont;
    public static final long headlineMediumLineHeight;
    public static final long headlineMediumSize;
    public static final long headlineMediumLetterSpacing;
    public static final bi2 headlineMediumWeight;
    public static final wp2 headlineSmallFont;
    public static final long headlineSmallLineHeight;
    public static final long headlineSmallSize;
    public static final long headlineSmallLetterSpacing;
    public static final bi2 headlineSmallWeight;
    /**
     * Label: large 14 sp on 20 with 0.1 spacing, medium 12 on 16 and small 11 on 16, both with
     * 0.5; plain font and FontDefaults.labelWeight.
     */
    public static final wp2 labelLargeFont;
    public static final long labelLargeLineHeight;
    public static final long labelLargeSize;
    public static final long labelLargeLetterSpacing;
    public static final bi2 labelLargeWeight;
    public static final wp2 labelMediumFont;
    public static final long labelMediumLineHeight;
    public static final long labelMediumSize;
    public static final long labelMediumLetterSpacing;
    public static final bi2 labelMediumWeight;
    public static final wp2 labelSmallFont;
    public static final long labelSmallLineHeight;
    public static final long labelSmallSize;
    public static final long labelSmallLetterSpacing;
    public static final bi2 labelSmallWeight;
    /**
     * Title: large 22 sp on 28 with 0 spacing in brand font and regular weight; medium 16 on 24
     * with 0.2 and small 14 on 20 with 0.1 use the plain font and labelWeight.
     */
    public static final wp2 titleLargeFont;
    public static final long titleLargeLineHeight;
    public static final long titleLargeSize;
    public static final long titleLargeLetterSpacing;
    public static final bi2 titleLargeWeight;
    public static final wp2 titleMediumFont;
    public static final long titleMediumLineHeight;
    public static final long titleMediumSize;
    public static final long titleMediumLetterSpacing;
    public static final bi2 titleMediumWeight;
    public static final wp2 titleSmallFont;
    public static final long titleSmallLineHeight;
    public static final long titleSmallSize;
    public static final long titleSmallLetterSpacing;
    public static final bi2 titleSmallWeight;
    /**
     * Emphasized body: same sizes and line heights as body, spacing 0.15, 0.25 and 0.4 sp, plain
     * font and labelWeight instead of regular.
     */
    public static final wp2 emphasizedBodyLargeFont;
    public static final long emphasizedBodyLargeLineHeight;
    public static final long emphasizedBodyLargeSize;
    public static final long emphasizedBodyLargeLetterSpacing;
    public static final bi2 emphasizedBodyLargeWeight;
    public static final wp2 emphasizedBodyMediumFont;
    public static final long emphasizedBodyMediumLineHeight;
    public static final long emphasizedBodyMediumSize;
    public static final long emphasizedBodyMediumLetterSpacing;
    public static final bi2 emphasizedBodyMediumWeight;
    public static final wp2 emphasizedBodySmallFont;
    public static final long emphasizedBodySmallLineHeight;
    public static final long emphasizedBodySmallSize;
    public static final long emphasizedBodySmallLetterSpacing;
    public static final bi2 emphasizedBodySmallWeight;
    /**
     * Emphasized display: same sizes and line heights as display but 0 spacing for all three,
     * brand font and labelWeight.
     */
    public static final wp2 emphasizedDisplayLargeFont;
    public static final long emphasizedDisplayLargeLineHeight;
    public static final long emphasizedDisplayLargeSize;
    public static final long emphasizedDisplayLargeLetterSpacing;
    public static final bi2 emphasizedDisplayLargeWeight;
    public static final wp2 emphasizedDisplayMediumFont;
    public static final long emphasizedDisplayMediumLineHeight;
    public static final long emphasizedDisplayMediumSize;
    public static final long emphasizedDisplayMediumLetterSpacing;
    public static final bi2 emphasizedDisplayMediumWeight;
    public static final wp2 emphasizedDisplaySmallFont;
    public static final long emphasizedDisplaySmallLineHeight;
    public static final long emphasizedDisplaySmallSize;
    public static final long emphasizedDisplaySmallLetterSpacing;
    public static final bi2 emphasizedDisplaySmallWeight;
    /**
     * Emphasized headline: same sizes and line heights as headline, 0 spacing, brand font and
     * labelWeight.
     */
    public static final wp2 emphasizedHeadlineLargeFont;
    public static final long emphasizedHeadlineLargeLineHeight;
    public static final long emphasizedHeadlineLargeSize;
    public static final long emphasizedHeadlineLargeLetterSpacing;
    public static final bi2 emphasizedHeadlineLargeWeight;
    public static final wp2 emphasizedHeadlineMediumFont;
    public static final long emphasizedHeadlineMediumLineHeight;
    public static final long emphasizedHeadlineMediumSize;
    public static final long emphasizedHeadlineMediumLetterSpacing;
    public static final bi2 emphasizedHeadlineMediumWeight;
    public static final wp2 emphasizedHeadlineSmallFont;
    public static final long emphasizedHeadlineSmallLineHeight;
    public static final long emphasizedHeadlineSmallSize;
    public static final long emphasizedHeadlineSmallLetterSpacing;
    public static final bi2 emphasizedHeadlineSmallWeight;
    /**
     * Emphasized label: same sizes, line heights and spacing as label, plain font, and
     * FontDefaults.emphasizedLabelWeight.
     */
    public static final wp2 emphasizedLabelLargeFont;
    public static final long emphasizedLabelLargeLineHeight;
    public static final long emphasizedLabelLargeSize;
    public static final long emphasizedLabelLargeLetterSpacing;
    public static final bi2 emphasizedLabelLargeWeight;
    public static final wp2 emphasizedLabelMediumFont;
    public static final long emphasizedLabelMediumLineHeight;
    public static final long emphasizedLabelMediumSize;
    public static final long emphasizedLabelMediumLetterSpacing;
    public static final bi2 emphasizedLabelMediumWeight;
    public static final wp2 emphasizedLabelSmallFont;
    public static final long emphasizedLabelSmallLineHeight;
    public static final long emphasizedLabelSmallSize;
    public static final long emphasizedLabelSmallLetterSpacing;
    public static final bi2 emphasizedLabelSmallWeight;
    /**
     * Emphasized title: large 22 sp on 28 with 0 spacing in brand font and labelWeight; medium 16
     * on 24 with 0.15 and small 14 on 20 with 0.1 use the plain font and emphasizedLabelWeight.
     */
    public static final wp2 emphasizedTitleLargeFont;
    public static final long emphasizedTitleLargeLineHeight;
    public static final long emphasizedTitleLargeSize;
    public static final long emphasizedTitleLargeLetterSpacing;
    public static final bi2 emphasizedTitleLargeWeight;
    public static final wp2 emphasizedTitleMediumFont;
    public static final long emphasizedTitleMediumLineHeight;
    public static final long emphasizedTitleMediumSize;
    public static final long emphasizedTitleMediumLetterSpacing;
    public static final bi2 emphasizedTitleMediumWeight;
    public static final wp2 emphasizedTitleSmallFont;
    public static final long emphasizedTitleSmallLineHeight;
    public static final long emphasizedTitleSmallSize;
    public static final long emphasizedTitleSmallLetterSpacing;
    public static final bi2 emphasizedTitleSmallWeight;

    static {
        // Each assignment may read only fields assigned above it; a qualified TypeScale reference
        // to a field not yet assigned reads its default (null for a font or weight, 0 for a long)
        // instead of failing.
        bodyLargeFont = FontDefaults.plain;
        bodyLargeLineHeight = TextUnits.sp(24.0);
        bodyLargeSize = TextUnits.sp(16);
        bodyLargeLetterSpacing = TextUnits.sp(0.5);
        bodyLargeWeight = FontDefaults.regular;
        // Medium and small copy font and weight from the style just above; bodyLargeFont feeds
        // every plain-font style below, and bodyLargeWeight feeds display, headline and
        // titleLarge.
        bodyMediumFont = TypeScale.bodyLargeFont;
        bodyMediumLineHeight = TextUnits.sp(20.0);
        bodyMediumSize = TextUnits.sp(14);
        bodyMediumLetterSpacing = TextUnits.sp(0.2);
        bodyMediumWeight = TypeScale.bodyLargeWeight;
        bodySmallFont = TypeScale.bodyMediumFont;
        bodySmallLineHeight = TextUnits.sp(16.0);
        bodySmallSize = TextUnits.sp(12);
        bodySmallLetterSpacing = TextUnits.sp(0.4);
        bodySmallWeight = TypeScale.bodyMediumWeight;
        // Display starts the brand font chain, which headline, titleLarge and the emphasized
        // display, headline and titleLarge styles inherit; its weight still comes from the body
        // chain.
        displayLargeFont = FontDefaults.brand;
        displayLargeLineHeight = TextUnits.sp(64.0);
        displayLargeSize = TextUnits.sp(57);
        // negated 0.2, keeping its unit type
        long baseSpacing = TextUnits.sp(0.2);
        TextUnitKind[] unitKinds = TextUnitValues.kinds;
        // Masks bits 32 to 39 of the packed long and clears the rest, keeping only what this code
        // treats as the unit type.
        long unitType = baseSpacing & 0xff00000000L;
        // Negation needs a known unit, so a zero (Unspecified) type goes to Requirements.fail.
        if (unitType == 0L) {
            Requirements.fail("Cannot perform operation for Unspecified type.");
        }
        // valueOf reads the numeric part, negation turns 0.2 into -0.2, and TextUnits.of packs it
        // back with the same type bits.
        displayLargeLetterSpacing = TextUnits.of(-TextUnitValues.valueOf(baseSpacing), unitType);
        // Taken from bodySmallWeight, so every display and headline style ends up with
        // FontDefaults.regular.
        displayLargeWeight = TypeScale.bodySmallWeight;
        displayMediumFont = TypeScale.displayLargeFont;
        displayMediumLineHeight = TextUnits.sp(52.0);
        displayMediumSize = TextUnits.sp(45);
        displayMediumLetterSpacing = TextUnits.sp(0.0);
        displayMediumWeight = TypeScale.displayLargeWeight;
        displaySmallFont = TypeScale.displayMediumFont;
        displaySmallLineHeight = TextUnits.sp(44.0);
        displaySmallSize = TextUnits.sp(36);
        displaySmallLetterSpacing = TextUnits.sp(0.0);
        displaySmallWeight = TypeScale.displayMediumWeight;
        // Headlines continue from displaySmall, so they share the brand font and regular weight.
        headlineLargeFont = TypeScale.displaySmallFont;
        headlineLargeLineHeight = TextUnits.sp(40.0);
        headlineLargeSize = TextUnits.sp(32);
        headlineLargeLetterSpacing = TextUnits.sp(0.0);
        headlineLargeWeight = TypeScale.displaySmallWeight;
        headlineMediumFont = TypeScale.headlineLargeFont;
        headlineMediumLineHeight = TextUnits.sp(36.0);
        headlineMediumSize = TextUnits.sp(28);
        headlineMediumLetterSpacing = TextUnits.sp(0.0);
        headlineMediumWeight = TypeScale.headlineLargeWeight;
        headlineSmallFont = TypeScale.headlineMediumFont;
        headlineSmallLineHeight = TextUnits.sp(32.0);
        headlineSmallSize = TextUnits.sp(24);
        headlineSmallLetterSpacing = TextUnits.sp(0.0);
        headlineSmallWeight = TypeScale.headlineMediumWeight;
        // Labels return to the plain font through bodySmallFont but switch weight to
        // FontDefaults.labelWeight, which labelMedium and labelSmall copy.
        labelLargeFont = TypeScale.bodySmallFont;
        labelLargeLineHeight = TextUnits.sp(20.0);
        labelLargeSize = TextUnits.sp(14);
        labelLargeLetterSpacing = TextUnits.sp(0.1);
        labelLargeWeight = FontDefaults.labelWeight;
        labelMediumFont = TypeScale.labelLargeFont;
        labelMediumLineHeight = TextUnits.sp(16.0);
        labelMediumSize = TextUnits.sp(12);
        labelMediumLetterSpacing = TextUnits.sp(0.5);
        labelMediumWeight = TypeScale.labelLargeWeight;
        labelSmallFont = TypeScale.labelMediumFont;
        labelSmallLineHeight = TextUnits.sp(16.0);
        labelSmallSize = TextUnits.sp(11);
        labelSmallLetterSpacing = TextUnits.sp(0.5);
        labelSmallWeight = TypeScale.labelMediumWeight;
        // titleLarge copies headlineSmall, so it matches the headlines rather than the other two
        // titles.
        titleLargeFont = TypeScale.headlineSmallFont;
        titleLargeLineHeight = TextUnits.sp(28.0);
        titleLargeSize = TextUnits.sp(22);
        titleLargeLetterSpacing = TextUnits.sp(0.0);
        titleLargeWeight = TypeScale.headlineSmallWeight;
        // titleMedium and titleSmall copy labelSmall instead, getting the plain font and
        // labelWeight.
        titleMediumFont = TypeScale.labelSmallFont;
        titleMediumLineHeight = TextUnits.sp(24.0);
        titleMediumSize = TextUnits.sp(16);
        titleMediumLetterSpacing = TextUnits.sp(0.2);
        titleMediumWeight = TypeScale.labelSmallWeight;
        titleSmallFont = TypeScale.titleMediumFont;
        titleSmallLineHeight = TextUnits.sp(20.0);
        titleSmallSize = TextUnits.sp(14);
        titleSmallLetterSpacing = TextUnits.sp(0.1);
        titleSmallWeight = TypeScale.titleMediumWeight;
        // Emphasized body copies titleSmall, so it inherits labelWeight rather than body's regular
        // weight.
        emphasizedBodyLargeFont = TypeScale.titleSmallFont;
        emphasizedBodyLargeLineHeight = TextUnits.sp(24.0);
        emphasizedBodyLargeSize = TextUnits.sp(16);
        emphasizedBodyLargeLetterSpacing = TextUnits.sp(0.15);
        emphasizedBodyLargeWeight = TypeScale.titleSmallWeight;
        emphasizedBodyMediumFont = TypeScale.emphasizedBodyLargeFont;
        emphasizedBodyMediumLineHeight = TextUnits.sp(20.0);
        emphasizedBodyMediumSize = TextUnits.sp(14);
        emphasizedBodyMediumLetterSpacing = TextUnits.sp(0.25);
        emphasizedBodyMediumWeight = TypeScale.emphasizedBodyLargeWeight;
        emphasizedBodySmallFont = TypeScale.emphasizedBodyMediumFont;
        emphasizedBodySmallLineHeight = TextUnits.sp(16.0);
        emphasizedBodySmallSize = TextUnits.sp(12);
        emphasizedBodySmallLetterSpacing = TextUnits.sp(0.4);
        emphasizedBodySmallWeight = TypeScale.emphasizedBodyMediumWeight;
        // Font comes from titleLarge (brand) and weight from emphasizedBodySmall (labelWeight);
        // spacing is 0 sp, not the negated value used by displayLarge.
        emphasizedDisplayLargeFont = TypeScale.titleLargeFont;
        emphasizedDisplayLargeLineHeight = TextUnits.sp(64.0);
        emphasizedDisplayLargeSize = TextUnits.sp(57);
        emphasizedDisplayLargeLetterSpacing = TextUnits.sp(0);
        emphasizedDisplayLargeWeight = TypeScale.emphasizedBodySmallWeight;
        emphasizedDisplayMediumFont = TypeScale.emphasizedDisplayLargeFont;
        emphasizedDisplayMediumLineHeight = TextUnits.sp(52.0);
        emphasizedDisplayMediumSize = TextUnits.sp(45);
        emphasizedDisplayMediumLetterSpacing = TextUnits.sp(0);
        emphasizedDisplayMediumWeight = TypeScale.emphasizedDisplayLargeWeight;
        emphasizedDisplaySmallFont = TypeScale.emphasizedDisplayMediumFont;
        emphasizedDisplaySmallLineHeight = TextUnits.sp(44.0);
        emphasizedDisplaySmallSize = TextUnits.sp(36);
        emphasizedDisplaySmallLetterSpacing = TextUnits.sp(0);
        emphasizedDisplaySmallWeight = TypeScale.emphasizedDisplayMediumWeight;
        // Emphasized headlines chain from emphasized display: brand font, labelWeight and 0
        // spacing.
        emphasizedHeadlineLargeFont = TypeScale.emphasizedDisplaySmallFont;
        emphasizedHeadlineLargeLineHeight = TextUnits.sp(40.0);
        emphasizedHeadlineLargeSize = TextUnits.sp(32);
        emphasizedHeadlineLargeLetterSpacing = TextUnits.sp(0);
        emphasizedHeadlineLargeWeight = TypeScale.emphasizedDisplaySmallWeight;
        emphasizedHeadlineMediumFont = TypeScale.emphasizedHeadlineLargeFont;
        emphasizedHeadlineMediumLineHeight = TextUnits.sp(36.0);
        emphasizedHeadlineMediumSize = TextUnits.sp(28);
        emphasizedHeadlineMediumLetterSpacing = TextUnits.sp(0);
        emphasizedHeadlineMediumWeight = TypeScale.emphasizedHeadlineLargeWeight;
        emphasizedHeadlineSmallFont = TypeScale.emphasizedHeadlineMediumFont;
        emphasizedHeadlineSmallLineHeight = TextUnits.sp(32.0);
        emphasizedHeadlineSmallSize = TextUnits.sp(24);
        emphasizedHeadlineSmallLetterSpacing = TextUnits.sp(0);
        emphasizedHeadlineSmallWeight = TypeScale.emphasizedHeadlineMediumWeight;
        // Emphasized labels take the plain font from emphasizedBodySmall; the next assignment is
        // the only one that reads FontDefaults.emphasizedLabelWeight, and the later emphasized
        // titles inherit it from here.
        emphasizedLabelLargeFont = TypeScale.emphasizedBodySmallFont;
        emphasizedLabelLargeLineHeight = TextUnits.sp(20.0);
        emphasizedLabelLargeSize = TextUnits.sp(14);
        emphasizedLabelLargeLetterSpacing = TextUnits.sp(0.1);
        emphasizedLabelLargeWeight = FontDefaults.emphasizedLabelWeight;
        emphasizedLabelMediumFont = TypeScale.emphasizedLabelLargeFont;
        emphasizedLabelMediumLineHeight = TextUnits.sp(16.0);
        emphasizedLabelMediumSize = TextUnits.sp(12);
        emphasizedLabelMediumLetterSpacing = TextUnits.sp(0.5);
        emphasizedLabelMediumWeight = TypeScale.emphasizedLabelLargeWeight;
        emphasizedLabelSmallFont = TypeScale.emphasizedLabelMediumFont;
        emphasizedLabelSmallLineHeight = TextUnits.sp(16.0);
        emphasizedLabelSmallSize = TextUnits.sp(11);
        emphasizedLabelSmallLetterSpacing = TextUnits.sp(0.5);
        emphasizedLabelSmallWeight = TypeScale.emphasizedLabelMediumWeight;
        // emphasizedTitleLarge copies emphasizedHeadlineSmall, giving brand font and labelWeight,
        // unlike its medium and small siblings.
        emphasizedTitleLargeFont = TypeScale.emphasizedHeadlineSmallFont;
        emphasizedTitleLargeLineHeight = TextUnits.sp(28.0);
        emphasizedTitleLargeSize = TextUnits.sp(22);
        emphasizedTitleLargeLetterSpacing = TextUnits.sp(0);
        emphasizedTitleLargeWeight = TypeScale.emphasizedHeadlineSmallWeight;
        // emphasizedTitleMedium jumps to the emphasized label chain, so it and
        // emphasizedTitleSmall carry the plain font and emphasizedLabelWeight.
        emphasizedTitleMediumFont = TypeScale.emphasizedLabelSmallFont;
        emphasizedTitleMediumLineHeight = TextUnits.sp(24.0);
        emphasizedTitleMediumSize = TextUnits.sp(16);
        emphasizedTitleMediumLetterSpacing = TextUnits.sp(0.15);
        emphasizedTitleMediumWeight = TypeScale.emphasizedLabelSmallWeight;
        emphasizedTitleSmallFont = TypeScale.emphasizedTitleMediumFont;
        emphasizedTitleSmallLineHeight = TextUnits.sp(20.0);
        emphasizedTitleSmallSize = TextUnits.sp(14);
        emphasizedTitleSmallLetterSpacing = TextUnits.sp(0.1);
        emphasizedTitleSmallWeight = TypeScale.emphasizedTitleMediumWeight;
    }
}
