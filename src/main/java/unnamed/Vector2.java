package unnamed;

/** Two floats, x and y. */
public final class Vector2 {
    public final float x;
    public final float y;

    public Vector2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
