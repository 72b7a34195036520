/*
 * Subclasses react when the preview surface first becomes available and when its size changes.
 */
package unnamed;

/** A TextureView-backed preview. */
public abstract class TexturePreview extends PreviewBase {
    public abstract void onSurfaceAvailable(int width, int height);

    public abstract void onSurfaceSizeChanged(int width, int height);
}
