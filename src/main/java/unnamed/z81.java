package unnamed;

import androidx.compose.foundation.shape.CornerBasedShape;

/**
 * The shrunk name of Compose foundation's {@link CornerBasedShape}: the shape it holds, compared,
 * hashed and shown as that shape.
 */
public final class z81 {
    public final CornerBasedShape shape;

    public z81(CornerBasedShape shape) {
        this.shape = shape;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof z81 && shape.equals(((z81) other).shape);
    }

    @Override
    public int hashCode() {
        return shape.hashCode();
    }

    @Override
    public String toString() {
        return shape.toString();
    }
}
