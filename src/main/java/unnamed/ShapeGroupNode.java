/*
 * Keeps the render target, draw layer and shape group it was built with in final fields that the
 * constructor sets once.
 */
package unnamed;

/** The content node of a {@link ShapeGroup}. */
public final class ShapeGroupNode implements ContentNode {
    public final RenderTarget target;
    public final DrawLayer layer;
    public final ShapeGroup group;

    public ShapeGroupNode(RenderTarget target, DrawLayer layer, ShapeGroup group) {
        this.target = target;
        this.layer = layer;
        this.group = group;
    }
}
