package unnamed;

/** A surface size in pixels. */
public class PixelSize extends ExtraBundle {
    public PixelSize(int width, int height) {
        super(width, height);
    }
}
