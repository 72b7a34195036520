/*
 * A Compose modifier element that makes a painter from the factory and the target and attaches it
 * to a GraphicsNode. On update it makes a new painter, detaches the old one and attaches the new
 * one. Equality covers both constructor properties, so Compose skips update when a new element
 * equals the old one.
 */
package unnamed

internal class GraphicsNodeElement(
    val intrinsics: GraphicsTarget,
    val layoutDirection: PainterFactory
) : ModifierNodeElement<GraphicsNode>() {
    override fun create(): GraphicsNode {
        val painter = layoutDirection.create(intrinsics)
        return (GraphicsNode()).also {
            it.painterNode = painter
            it.attachPainter(painter)
        }
    }

    override fun update(node: GraphicsNode) {
        val painter = layoutDirection.create(intrinsics)
        // The old painter must be detached before the field is overwritten, because after that no
        // reference to it remains.
        node.detachPainter(node.painterNode)
        node.painterNode = painter
        node.attachPainter(painter)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GraphicsNodeElement) return false

        if (intrinsics != other.intrinsics) return false
        if (layoutDirection != other.layoutDirection) return false

        return true
    }

    override fun hashCode(): Int {
        var result = intrinsics.hashCode()
        result = 31 * result + layoutDirection.hashCode()
        return result
    }
}
