/*
 * Behaviour depends on variant. Variant 0 fills a keyframe animation config, and any other value
 * turns a float vector into a packed, non-negative integer size.
 */
package unnamed;

public final class SpecOrSizeMapper implements UnaryFunction {
    public final int variant;

    public SpecOrSizeMapper(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value) {
        switch (variant) {
            case 0:
                {
                    // A full turn in quarter steps over a 6 second cycle.
                    KeyframeAnimation.Config config = (KeyframeAnimation.Config) value;
                    // Each quarter turn takes 300 ms and then holds for 1200 ms. For example, 90
                    // is reached at 300 and held until 1500, then 180 is reached at 1800. Only the
                    // first keyframe sets its easing here.
                    config.durationMillis = 6000;
                    Float quarterTurn = 90.0F;
                    config.at(quarterTurn, 300).easing = Easings.STANDARD;
                    config.at(quarterTurn, 1500);
                    Float halfTurn = 180.0F;
                    config.at(halfTurn, 1800);
                    config.at(halfTurn, 3000);
                    Float threeQuarterTurn = 270.0F;
                    config.at(threeQuarterTurn, 3300);
                    config.at(threeQuarterTurn, 4500);
                    Float fullTurn = 360.0F;
                    config.at(fullTurn, 4800);
                    config.at(fullTurn, 6000);
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    // Rounds both components, clamps them at zero and packs them into one long.
                    Vector2 vector = (Vector2) value;
                    int roundedX = Math.round(vector.x);
                    int width = roundedX < 0 ? 0 : roundedX;
                    int roundedY = Math.round(vector.y);
                    int height = roundedY >= 0 ? roundedY : 0;
                    // Width goes in the upper 32 bits and height in the lower 32. For example,
                    // (2.6, -1.2) rounds to 3 and -1, clamps to 3 and 0, and packs to 3L << 32.
                    return new PackedSize((long) width << 32 | height & 0xffffffffL);
                }
        }
    }
}
