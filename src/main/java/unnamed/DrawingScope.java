package unnamed;

/** Holder of {@link DrawTarget}: a canvas and its packed size (width high, height low 32 bits). */
public final class DrawingScope {
    private DrawingScope() {
    }

    public interface DrawTarget {
        DrawCanvas getCanvas();

        long getSize();

        void setSize(long size);
    }
}
