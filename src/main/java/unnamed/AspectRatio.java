/*
 * Wraps cameraview's aspect ratio behind a private constructor, so instances come only from of.
 * value gives width over height as a float, e.g. of(16, 9) gives about 1.78.
 */
package unnamed;

/** A width-to-height ratio: cameraview's {@link com.otaliastudios.cameraview.size.AspectRatio}. */
public final class AspectRatio {
    public final com.otaliastudios.cameraview.size.AspectRatio ratio;

    private AspectRatio(com.otaliastudios.cameraview.size.AspectRatio ratio) {
        this.ratio = ratio;
    }

    public static AspectRatio of(int width, int height) {
        return new AspectRatio(com.otaliastudios.cameraview.size.AspectRatio.of(width, height));
    }

    public float value() {
        return ratio.toFloat();
    }
}
