/*
 * Crops an image size to a target aspect ratio by finding the largest centered rectangle with that
 * ratio.
 */
package unnamed;

import android.graphics.Rect;

public final class RectUtils2 {
    public static final float THRESHOLD = 56.0F;

    // Largest centered rect of the target aspect ratio inside the image
    public static Rect letterbox(ExtraBundle imageSize, AspectRatio targetRatio) {
        int left;
        int width = imageSize.width;
        int height = imageSize.height;
        // Ratios within 0.0005 of each other count as equal, and the whole image is returned.
        if (Math.abs(targetRatio.value() - AspectRatio.of(imageSize.width, height).value()) <= 0.0005f) {
            return new Rect(0, 0, width, height);
        }
        int top = 0;
        // A wider image keeps its full height and trims the sides. For example, 1920x1080 to 4:3
        // gives width 1440 and left 240, so Rect(240, 0, 1680, 1080).
        if (AspectRatio.of(width, height).value() > targetRatio.value()) {
            width = Math.round(targetRatio.value() * ((float) height));
            left = Math.round(((float) (imageSize.width - width)) / 2.0f);
        } else {
            // A taller image keeps its full width, and the height is trimmed equally from top and
            // bottom.
            height = Math.round(((float) width) / targetRatio.value());
            top = Math.round(((float) (imageSize.height - height)) / 2.0f);
            left = 0;
        }
        return new Rect(left, top, width + left, height + top);
    }
}
