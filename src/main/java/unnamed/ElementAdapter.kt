/*
 * Hands the dispatcher's existing rootNode to Compose as a modifier element instead of building a
 * new node. update changes nothing.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ElementAdapter(private val dispatcher: DragDropDispatcher) :
    ModifierNodeElement<DragNode>() {
    override fun create(): DragNode {
        return dispatcher.rootNode
    }

    override fun update(node: DragNode) {}

    override fun equals(other: Any?): Boolean {
        // An element equals only itself.
        return other === this
    }

    override fun hashCode(): Int {
        return dispatcher.rootNode.hashCode()
    }
}
