/*
 * Keeps per-press sample buffers current and fits a least-squares polynomial of degree at most two
 * to sampled points. update clears the x and y buffers when a new press starts or when a tracking
 * press has a gap of over 40 time units. When the press is not tracking, update feeds its sample
 * history and then its current offset into the buffers. fitPolynomial leans on dot for every
 * projection, and scaleDuration only ever shrinks a value. The static block builds a shared filter
 * configuration and a marker constructed with false.
 */
package unnamed;

import java.util.List;

public final class CurveFit {
    public static final ComposableBlock filterConfig;
    public static final FilterMarker noOpFilter;

    static {
        FilterBlock block = new FilterBlock();
        filterConfig = new ComposableBlock(1452035194, false, block);
        noOpFilter = new FilterMarker(false);
    }

    public static final void update(FilterState state, PressState press) {
        FilterBuffers buffers = state.buffers;
        SampleBuffer yBuffer = buffers.yBuffer;
        SampleBuffer xBuffer = buffers.xBuffer;
        // Every read below comes from the same press; a new press has to reset the buffers before
        // any of its samples go in.
        boolean newPress = PressStates.isNewPress(press);
        long eventTime = press.eventTime;
        if (newPress) {
            LazyFactory.clear(xBuffer.samples);
            xBuffer.size = 0;
            LazyFactory.clear(yBuffer.samples);
            yBuffer.size = 0;
            buffers.lastTime = 0L;
        }

        // The history is added oldest first, and the current event's offset goes in last at
        // eventTime. A tracking press adds no samples here at all.
        if (!PressStates.isTracking(press)) {
            List<Sample> samples = press.getSamples();
            int size = samples.size();

            for (int i = 0; i < size; ++i) {
                Sample sample = samples.get(i);
                buffers.addSample(sample.timestamp, OffsetMath.plus(sample.value, 0L));
            }

            buffers.addSample(eventTime, OffsetMath.plus(press.offset, 0L));
        }

        // A gap is measured from the previous call's eventTime, so lastTime 100 and eventTime 150
        // give 50 > 40 and the buffers are cleared. After a new-press reset, lastTime is 0 and
        // this check compares against zero.
        if (PressStates.isTracking(press) && eventTime - buffers.lastTime > 40L) {
            LazyFactory.clear(xBuffer.samples);
            xBuffer.size = 0;
            LazyFactory.clear(yBuffer.samples);
            yBuffer.size = 0;
            buffers.lastTime = 0L;
        }

        // Stored on every call, whatever branch ran, so the next call's gap check measures from
        // this event.
        buffers.lastTime = eventTime;
    }

    /**
     * Sums over first.length, so second must have at least that many entries or indexing throws. A
     * zero-length first gives 0.
     */
    public static final float dot(float[] first, float[] second) {
        int length = first.length;
        float sum = 0.0F;

        for (int i = 0; i < length; ++i) {
            sum += first[i] * second[i];
        }

        return sum;
    }

    /**
     * Only factors below 1 change the value. A NaN factor, or one of 1 or more, returns the value
     * unchanged. For example, 0.5 hands half of toFloat(value) to fromFloat, along with the
     * original value.
     */
    public static final long scaleDuration(float factor, long value) {
        if (!Float.isNaN(factor) && factor < 1.0F) {
            return TimeValue.fromFloat(TimeValue.toFloat(value) * factor, value);
        } else {
            return value;
        }
    }

    // Least-squares polynomial fit: Gram-Schmidt QR decomposition followed by back substitution.
    public static final void fitPolynomial(float[] x, float[] y, int sampleCount, float[] coefficients) {
        // Zero samples would leave nothing to fit, so that case is sent to Precondition.fail
        // before any arrays are sized.
        if (sampleCount == 0) {
            Precondition.fail("At least one point must be provided");
        }

        // The degree follows the sample count: 1 point fits a constant, 2 points a line, and 3 or
        // more a quadratic. coefficients must hold at least degree + 1 entries, lowest power
        // first, and entries past that are left untouched.
        int degree = Math.min(2, sampleCount - 1);
        int termCount = degree + 1;
        float[][] powers = new float[termCount][];

        for (int row = 0; row < termCount; ++row) {
            powers[row] = new float[sampleCount];
        }

        // powers[row][col] holds x[col] raised to row. Each power is built from the row above, so
        // for x = 3 the column reads 1, 3, 9.
        for (int col = 0; col < sampleCount; ++col) {
            powers[0][col] = 1.0F;

            for (int row = 1; row < termCount; ++row) {
                powers[row][col] = powers[row - 1][col] * x[col];
            }
        }

        float[][] q = new float[termCount][];

        for (int row = 0; row < termCount; ++row) {
            q[row] = new float[sampleCount];
        }

        float[][] r = new float[termCount][];

        for (int row = 0; row < termCount; ++row) {
            r[row] = new float[termCount];
        }

        for (int row = 0; row < termCount; ++row) {
            float[] qRow = q[row];
            float[] powerRow = powers[row];
            System.arraycopy(powerRow, 0, qRow, 0, sampleCount);

            for (int previous = 0; previous < row; ++previous) {
                float[] previousRow = q[previous];
                float projection = dot(qRow, previousRow);

                for (int col = 0; col < sampleCount; ++col) {
                    qRow[col] -= previousRow[col] * projection;
                }
            }

            // Clamping the norm keeps the division finite when a row is dependent on earlier ones,
            // as when every x is equal. That row then stays near zero instead of turning into NaN.
            float norm = (float) Math.sqrt(dot(qRow, qRow));
            if (norm < 1e-06F) {
                norm = 1e-06F;
            }

            float inverse = 1.0F / norm;
            for (int col = 0; col < sampleCount; ++col) {
                qRow[col] *= inverse;
            }

            float[] rRow = r[row];
            for (int col = 0; col < termCount; ++col) {
                // R is upper triangular, with entries below the diagonal forced to zero. Each
                // entry at or above it is the projection of a power column onto the orthonormal
                // row.
                rRow[col] = col < row ? 0.0F : dot(qRow, powers[col]);
            }
        }

        // Back substitution runs from the highest coefficient down, because each row needs the
        // coefficients above it. For x = {0,1} and y = {1,3}, row 1 gives √2 / (1/√2) = 2, and row
        // 0 gives (2√2 − (1/√2)·2) / √2 = 1, so y = 1 + 2x.
        for (int row = degree; -1 < row; --row) {
            float value = dot(q[row], y);
            float[] rRow = r[row];
            int next = row + 1;
            if (next <= degree) {
                int col = degree;

                while (true) {
                    value -= rRow[col] * coefficients[col];
                    if (col == next) {
                        break;
                    }

                    --col;
                }
            }

            // Divides by the diagonal of R. That value is the row's clamped norm, so it is at
            // least 1e-6 and never zero.
            coefficients[row] = value / rRow[row];
        }
    }
}
