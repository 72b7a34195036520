/*
 * Modifier element that builds a StateNode with a delegated LinkedNode on creation and, on update,
 * only replaces the node's state.
 */
package unnamed

internal class ValueNodeElement(public val state: NodeState) : ModifierNodeElement() {
    override fun create(): ModifierNodeState {
        val node = StateNode(0)
        node.state = state
        val link = StateNodeLink(node)
        val linkedNode = LinkedNode()
        linkedNode.link = link
        node.delegate(linkedNode)
        return node
    }

    override fun update(node: ModifierNodeState) {
        (node as StateNode).state = state
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueNodeElement) return false
        // Elements count as equal only when they share the same state instance; an equal but
        // distinct state object counts as different.
        return state === other.state
    }

    override fun hashCode(): Int {
        return state.hashCode()
    }
}
