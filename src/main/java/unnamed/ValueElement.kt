/*
 * Modifier element that creates a ValueNode holding value and updates an existing node only when
 * value differs.
 */
package unnamed

internal class ValueElement(public val value: NodeValue) : ModifierNodeElement() {
    override fun create(): ModifierNodeState {
        return ValueNode(value)
    }

    override fun update(node: ModifierNodeState) {
        val modifierNode = node as ValueNode
        val oldValue = modifierNode.value
        // onValueChanged runs only after a real change, so an equal value triggers no work in the
        // node.
        if (value != oldValue) {
            modifierNode.value = value
            modifierNode.onValueChanged()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ValueElement) {
            return false
        }

        // Equality and hashCode both go by value alone, matching what update compares.
        return other.value == value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }
}
