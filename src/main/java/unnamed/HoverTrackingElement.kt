/*
 * Modifier element that creates a HoverTrackingNode and, on update, moves an existing node to the
 * current interaction source and hover state. A state still bound to the node is detached before
 * any rebinding, and the new state is bound only while the node is attached. Equality and hashing
 * use the same two constructor values, so an element built from unchanged values compares equal.
 */
package unnamed

internal class HoverTrackingElement(
    val interactionSource: InteractionHost,
    val hoverState: HoverState?,
) : NodeElement<HoverTrackingNode>() {
    override fun create(): HoverTrackingNode =
        HoverTrackingNode(interactionSource = interactionSource, hoverState = hoverState)

    override fun update(node: HoverTrackingNode) {
        node.interactionSource = interactionSource

        var currentHoverState = node.hoverState
        // Detach the previous state if it is still bound to this node.
        if (currentHoverState.node === node) {
            currentHoverState.node = null
            currentHoverState.attachedValue = null
            currentHoverState.callback = NoOpCallback
        }
        val newHoverState = hoverState
        // A null hover state gives the node a fresh HoverState of its own rather than keeping the
        // detached one.
        if (newHoverState == null) {
            currentHoverState = HoverState()
            node.hoverState = currentHoverState
        } else if (newHoverState !== currentHoverState) {
            node.hoverState = newHoverState
            currentHoverState = newHoverState
        }
        // When the node is not attached, the state stays unbound after the detach above.
        if (node.isAttached) {
            currentHoverState.node = node
            currentHoverState.pendingValue = null
            node.pendingState = null
            currentHoverState.callback = NodeCallback(1, node)
            currentHoverState.attachedValue = node.resolveAttachedValue()
        }
    }

    /**
     * Uses the same two fields that equals compares, with a null hover state counting as 0.
     */
    override fun hashCode(): Int = (31 * interactionSource.hashCode()) + (hoverState?.hashCode() ?: 0)

    override fun equals(other: Any?): Boolean {
        if (other !is HoverTrackingElement) {
            return false
        }
        if (other.interactionSource != interactionSource) {
            return false
        }
        if (other.hoverState != hoverState) {
            return false
        }
        return true
    }
}
