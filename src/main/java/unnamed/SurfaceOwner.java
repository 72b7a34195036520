package unnamed;

/** What owns a preview surface, with the size the surface is to have. */
public class SurfaceOwner {
    public PixelSize size;
}
