package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private object ConstantNodeElement : ModifierNodeElement<ConstantNode>() {
    override fun create() = ConstantNode()

    /**
     * The element has no properties, so an existing node needs no update.
     */
    override fun update(node: ConstantNode) = Unit

    // Singleton element: a fixed hash code and identity equality.
    override fun hashCode(): Int = 1019320052

    /**
     * Only this one instance equals itself.
     */
    override fun equals(other: Any?): Boolean = other === this
}
