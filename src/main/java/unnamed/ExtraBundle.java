package unnamed;

import com.otaliastudios.cameraview.size.Size;

/** A width and height: cameraview's {@link Size}. */
public class ExtraBundle extends Size {
    public final int width;
    public final int height;

    public ExtraBundle(int width, int height) {
        super(width, height);
        this.width = width;
        this.height = height;
    }
}
