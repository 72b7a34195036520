package unnamed;

/** The camera engine that a preview reports its surface to. */
public abstract class CameraEngine implements PreviewBase.Callback {
    public static final TagLogger LOG = TagLogger.create(CameraEngine.class.getSimpleName());

    public abstract void releasePreview(boolean force);

    public abstract void releaseSurface(boolean force);
}
