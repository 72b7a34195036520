/*
 * Computes fling distance and duration for a starting velocity from friction and a density-scaled
 * deceleration. getFlingInfo takes the log term from getDeceleration and turns it into a distance
 * and a duration in milliseconds using pb2.a. It packs velocity, distance and duration into an
 * immutable FlingInfo.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public final class FlingCalculator {

    public final Density displayMetrics;
    public final float flingDeceleration;
    public final float friction;

    public FlingCalculator(float friction, Density displayMetrics) {
        this.friction = friction;
        this.displayMetrics = displayMetrics;
        // At density 1 the deceleration is 386.0878 × 160 × 0.84 ≈ 51890.2; at density 2 it
        // doubles.
        float density = displayMetrics.getDensity();
        float decelerationRate = pb2.a;
        // earth gravity in inches/s^2, scaled to pixels by density with a tuning factor
        this.flingDeceleration = density * 386.0878f * 160.0f * 0.84f;
    }

    /**
     * Returns ln(|v| × 0.35 / (friction × flingDeceleration)), the same for v and -v. With density
     * 1, friction 0.015 and v = 1000, this gives ln(350 / 778.35) ≈ -0.80. A velocity of zero
     * gives negative infinity.
     */
    public final double getDeceleration(float f) {
        float[] splineTable = ke.a;
        return Math.log((double) (Math.abs(f) * 0.35f) / (this.friction * this.flingDeceleration));
    }

    /**
     * Distance is exp(pb2.a / (pb2.a - 1) × l) × friction × flingDeceleration. Duration is exp(l /
     * (pb2.a - 1)) × 1000, truncated to a long. The velocity keeps its sign.
     */
    public final FlingInfo getFlingInfo(float f) {
        double deceleration = getDeceleration(f);
        double decelMinusOne = pb2.a - 1.0d;
        return new FlingInfo(f, (float) (Math.exp((pb2.a / decelMinusOne) * deceleration) * (this.friction * this.flingDeceleration)), (long) (Math.exp(deceleration / decelMinusOne) * 1000.0d));
    }

    /**
     * equals uses Float.compare, so NaN equals NaN and 0.0f differs from -0.0f.
     */
    public static final class FlingInfo {
        public final float distance;
        public final long duration;
        public final float initialVelocity;

        public FlingInfo(float f, float f2, long j) {
            this.initialVelocity = f;
            this.distance = f2;
            this.duration = j;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FlingInfo)) {
                return false;
            }
            FlingInfo other = (FlingInfo) obj;
            return Float.compare(this.initialVelocity, other.initialVelocity) == 0 && Float.compare(this.distance, other.distance) == 0 && this.duration == other.duration;
        }

        @Override
        public final int hashCode() {
            int result = dv.a(this.distance, Float.hashCode(this.initialVelocity) * 31, 31);
            long j = this.duration;
            return result + ((int) (j ^ (j >>> 32)));
        }

        @Override
        public final String toString() {
            StringBuilder builder = xo0.a("FlingInfo(initialVelocity=", this.initialVelocity, ", distance=", this.distance, ", duration=");
            return to0.a(this.duration, ")", builder);
        }
    }
}
