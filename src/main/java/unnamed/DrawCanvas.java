package unnamed;

/** The canvas that a draw scope draws on. */
public interface DrawCanvas {
    void clipPath(DrawPath path);

    void clipRect(float left, float top, float right, float bottom, int clipOp);

    void translate(float dx, float dy);

    void rotate(float degrees);

    void scale(float sx, float sy);
}
