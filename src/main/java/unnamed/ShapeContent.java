package unnamed;

/** A shape model that builds the content node drawing it. */
public interface ShapeContent {
    ContentNode createNode(RenderTarget target, DrawLayer layer);
}
