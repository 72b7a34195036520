package unnamed;

/** A camera preview: the size of its output surface and the callback told of the surface. */
public abstract class PreviewBase {
    public int surfaceWidth;
    public int surfaceHeight;
    public Callback callback;

    /** Told when the preview's surface comes and goes. */
    public interface Callback {
    }
}
