/*
 * Holds a named list of shape contents and whether the group is closed. createNode builds a
 * ShapeGroupNode for a render target and layer.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ShapeGroup implements ShapeContent {
    public final String name;
    public final List<ShapeContent> shapes;
    public final boolean closed;

    public ShapeGroup(String name, List<ShapeContent> shapes, boolean closed) {
        this.name = name;
        this.shapes = shapes;
        this.closed = closed;
    }

    @Override
    public final ContentNode createNode(RenderTarget target, DrawLayer layerState) {
        return new ShapeGroupNode(target, layerState, this);
    }

    @Override
    public final String toString() {
        // The list is copied to an array only for printing, which gives, for example,
        // ShapeGroup{name='g' Shapes: [a, b]}.
        return "ShapeGroup{name=\'" + this.name + "\' Shapes: " + Arrays.toString(this.shapes.toArray()) + "}";
    }
}
