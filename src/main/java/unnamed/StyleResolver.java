/*
 * Maps shape tokens to shapes from the ShapeScheme that the current composer provides under
 * styleKey. Most tokens return a scheme entry directly. Some derive a shape by zeroing corners of
 * an entry through CornerShape.copyCorners, and others return the fixed round or square shape.
 */
package unnamed;

public final class StyleResolver {
	public static final StyleLocal styleKey;

	static {
		StyleFactory factory = new StyleFactory(0);
		styleKey = new StyleLocal<>(factory);
	}

	public static final ShapeSpec resolveShape(ShapeToken token, UiComposer composer) {
		ShapeScheme styles = (ShapeScheme) composer.consume(styleKey);
		// The switch keys on the token's ordinal, so reordering the token constants changes which
		// shape each one gets.
		switch (token.ordinal()) {
			case 0:
				return styles.extraExtraLarge;
			case 1:
				return styles.extraLarge;
			case 2:
				return styles.extraLargeIncreased;
			case 3:
				return topRounded(styles.extraLarge);
			case 4:
				return styles.extraSmall;
			case 5:
				return topRounded(styles.extraSmall);
			case 6:
				return RoundShape.INSTANCE;
			case 7:
				return styles.large;
			case 8:
				{
					// Square off the start corners
					CornerExtent zero = CornerDefaults.defaultSize;
					return CornerShape.copyCorners(styles.large, zero, null, null, zero, 6);
				}
			case 9:
				return styles.largeIncreased;
			case 10:
				{
					// Square off the end corners
					CornerExtent zero = CornerDefaults.defaultSize;
					return CornerShape.copyCorners(styles.large, null, zero, zero, null, 9);
				}
			case 11:
				return topRounded(styles.large);
			case 12:
				return styles.medium;
			case 13:
				return SquareShape.INSTANCE;
			case 14:
				return styles.small;
			default:
				// An ordinal above 14 reports an unmatched branch; null follows only if that call
				// returns.
				WhenErrors.noBranchMatched();
				return null;
		}
	}

	// Keeps the top corners and squares off the bottom ones.
	public static CornerShape topRounded(CornerShape shape) {
		CornerExtent zero = CornerDefaults.defaultSize;
		return CornerShape.copyCorners(shape, null, null, zero, zero, 3);
	}
}
