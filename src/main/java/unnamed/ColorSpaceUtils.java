/*
 * Colour helpers built on the sRGB transfer curves: blendColors converts both ARGB colours to
 * linear light, interpolates, and converts back. The file also has unrelated helpers that write a
 * long's bytes as two-byte HexTable.PAIRS entries, test a descriptor for a next node, and throw a
 * formatted parse error.
 */
package unnamed;

public class ColorSpaceUtils {
    /**
     * This is the standard sRGB decoding curve, with a linear segment up to 0.04045 and a 2.4
     * power curve above it. Input is a channel on the 0..1 scale.
     */
    public static float srgbToLinear(float value) {
        return value <= 0.04045f ? value / 12.92f : (float) Math.pow((value + 0.055f) / 1.055f, 2.4000000953674316d);
    }

    /**
     * This is the inverse sRGB encoding curve; 0.41666 is 1/2.4. A result near 1.0 becomes 255
     * after scaling in blendColors.
     */
    public static float linearToSrgb(float value) {
        return value <= 0.0031308f ? value * 12.92f : (float) ((Math.pow(value, 0.4166666567325592d) * 1.0549999475479126d) - 0.054999999701976776d);
    }

    // blends the colour channels in linear space and the alpha directly
    public static int blendColors(float fraction, int startColor, int endColor) {
        // Identical colours are returned as they are, so no rounding drift can come from the two
        // conversions.
        if (startColor == endColor) {
            return startColor;
        }
        // Each channel is taken from ARGB bit positions (alpha 24, red 16, green 8, blue 0) and
        // divided by 255 to get the 0..1 scale.
        float startAlpha = ((startColor >> 24) & 255) / 255.0f;
        float startRed = srgbToLinear(((startColor >> 16) & 255) / 255.0f);
        float startGreen = srgbToLinear(((startColor >> 8) & 255) / 255.0f);
        float startBlue = srgbToLinear((startColor & 255) / 255.0f);
        float endRed = srgbToLinear(((endColor >> 16) & 255) / 255.0f);
        float endGreen = srgbToLinear(((endColor >> 8) & 255) / 255.0f);
        float endBlue = srgbToLinear((endColor & 255) / 255.0f);
        float alpha = MathUtils.interpolate(((endColor >> 24) & 255) / 255.0f, startAlpha, fraction, startAlpha);
        float red = MathUtils.interpolate(endRed, startRed, fraction, startRed);
        float green = MathUtils.interpolate(endGreen, startGreen, fraction, startGreen);
        float blue = MathUtils.interpolate(endBlue, startBlue, fraction, startBlue);
        float redScaled = linearToSrgb(red) * 255.0f;
        float greenScaled = linearToSrgb(green) * 255.0f;
        float blueScaled = linearToSrgb(blue) * 255.0f;
        // Each channel is scaled back to 0..255, rounded, and repacked as ARGB. For example, a
        // channel that comes back as 0.5 becomes round(127.5) = 128.
        return Math.round(blueScaled) | ((Math.round(redScaled) << 16) | (Math.round(alpha * 255.0f) << 24) | (Math.round(greenScaled) << 8));
    }

    public static final void packLongBytes(long value, byte[] destination, int offset, int startByte, int endByte) {
        // Bytes are written most significant first, with shifts running from 7-startByte down to
        // 8-endByte. With startByte 0 and endByte 8, all eight bytes are written, which takes 16
        // destination bytes. With startByte 4 and endByte 8, only the low four bytes are written.
        for (int shift = 7 - startByte; shift >= 8 - endByte; shift--) {
            int pair = HexTable.PAIRS[(int) ((value >> (shift * 8)) & 255)];
            int next = offset + 1;
            // Each table entry fills two output bytes: its high byte first, then its low byte.
            destination[offset] = (byte) (pair >> 8);
            offset = next + 1;
            destination[next] = (byte) pair;
        }
    }

    public static final boolean hasNoNext(FunctionDescriptor functionDescriptor) {
        return functionDescriptor.nextNode() == null;
    }

    /**
     * Always throws. If index is outside text, charAt throws StringIndexOutOfBoundsException
     * instead, before the message is built.
     */
    public static final void throwUnexpectedChar(int index, String text, String expected) {
        throw new IllegalArgumentException("Expected " + expected + " at index " + index + ", but was '" + text.charAt(index) + "'");
    }
}
