/*
 * Precomputes a 101-entry lookup table of a cubic easing curve and answers fling queries from it
 * by linear interpolation. The static initializer fills progressTable once, at class load, by
 * bisection. computeFling then reads the table, so callers must leave the public array unchanged
 * for results to stay consistent. FlingResult carries the interpolated distance and the local
 * slope back to the caller.
 */
package unnamed;

public final class FlingCurves {
    public static final float[] progressTable = new float[101];

    static {
        float[] outputTable = new float[101];
        // The bisection lower bounds are declared outside the loop, so each search starts from the
        // previous sample's root; alpha only grows, so on this rising curve the next root lies at
        // or above the last one.
        float positionStart = 0.0F;
        float timeStart = 0.0F;
        // Samples both cubic curves, finding each point by bisection
        for (int i = 0; i < 100; i++) {
            float alpha = i / 100.0F;
            float positionEnd = 1.0F;
            float x;
            float oneMinusX;
            float coefficient;
            float cube;
            while (true) {
                // Halves the interval [positionStart, positionEnd] until 3x(1-x)(0.35x +
                // 0.175(1-x)) + x^3 is within 1e-5 of alpha.
                x = (positionEnd - positionStart) / 2.0F + positionStart;
                oneMinusX = 1.0F - x;
                coefficient = x * 3.0F * oneMinusX;
                cube = x * x * x;
                float estimate = (x * 0.35000002F + oneMinusX * 0.175F) * coefficient + cube;
                if (Math.abs(estimate - alpha) < 1e-05) {
                    break;
                }
                if (estimate > alpha) {
                    positionEnd = x;
                    continue;
                }
                positionStart = x;
            }
            // Evaluates a second cubic at the x just found, using 0.5(1-x) + x in place of the
            // bracket, to get this sample's table entry.
            progressTable[i] = (oneMinusX * 0.5F + x) * coefficient + cube;
            float timeEnd = 1.0F;
            float y;
            float oneMinusY;
            float timeCoefficient;
            float timeCube;
            while (true) {
                y = (timeEnd - timeStart) / 2.0F + timeStart;
                oneMinusY = 1.0F - y;
                timeCoefficient = y * 3.0F * oneMinusY;
                timeCube = y * y * y;
                float estimate = (oneMinusY * 0.5F + y) * timeCoefficient + timeCube;
                if (Math.abs(estimate - alpha) < 1e-05) {
                    break;
                }
                if (estimate > alpha) {
                    timeEnd = y;
                    continue;
                }
                timeStart = y;
            }
            outputTable[i] = (y * 0.35000002F + oneMinusY * 0.175F) * timeCoefficient + timeCube;
        }
        outputTable[100] = 1.0F;
        // The loop fills only entries 0 to 99, so the last entry is pinned to 1 and the curve ends
        // exactly at full progress.
        progressTable[100] = 1.0F;
    }

    public static final class FlingResult {
        public final float distanceCoefficient;
        public final float velocityCoefficient;

        public FlingResult(float f, float f2) {
            this.distanceCoefficient = f;
            this.velocityCoefficient = f2;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FlingResult)) {
                return false;
            }
            FlingResult r = (FlingResult) other;
            // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike
            // the == operator.
            return Float.compare(this.distanceCoefficient, r.distanceCoefficient) == 0 && Float.compare(this.velocityCoefficient, r.velocityCoefficient) == 0;
        }

        public final int hashCode() {
            return Float.hashCode(this.velocityCoefficient) + (Float.hashCode(this.distanceCoefficient) * 31);
        }

        public final String toString() {
            return "FlingResult(distanceCoefficient=" + this.distanceCoefficient + ", velocityCoefficient=" + this.velocityCoefficient + ")";
        }
    }

    public static FlingResult computeFling(float time) {
        float velocity = 0.0F;
        float distance = 1.0F;
        // Out-of-range times are clamped, so -0.3 behaves like 0 and 1.7 like 1.
        float clamped = Ranges.clamp(time, 0.0F, 1.0F);
        int index = (int) (100.0F * clamped);
        // At t = 1 the index is 100 and has no following entry, so the defaults hold: distance 1
        // and velocity 0.
        if (index < 100) {
            float start = index / 100.0F;
            int next = index + 1;
            float[] table = progressTable;
            float startValue = table[index];
            // Slope across one 0.01-wide step: t = 0.255 gives index 25, start 0.25 and velocity
            // (table[26] - table[25]) / 0.01.
            velocity = (table[next] - startValue) / (next / 100.0F - start);
            distance = MathUtils.lerp(clamped, start, velocity, startValue);
        }
        return new FlingResult(distance, velocity);
    }
}
