/*
 * Wraps an Animator in a modifier element whose node is created with that animator. When a new
 * element with a different animator replaces this one, an attached node is moved over: the old
 * animator is reset and loses its key map and first visible index, and the new animator records
 * the node as the one it displays.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class DisappearingItemsElement(
    private val animator: Animator<*>
) : ModifierNodeElement<DisappearingItemsNode>() {
    override fun create(): DisappearingItemsNode =
        DisappearingItemsNode().apply {
            this.animator = this@DisappearingItemsElement.animator
        }

    override fun update(node: DisappearingItemsNode) {
        // A detached node keeps its old animator, because the handover only happens while the node
        // is attached.
        if (node.animator != animator &&
            node.node.isAttached
        ) {
            // Release the previous animator before handing the node over to the new one.
            node.animator.reset()
            node.animator.keyIndexMap = null
            node.animator.firstVisibleIndex = -1
            animator.displayingNode = node
            node.animator = animator
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisappearingItemsElement) return false

        if (animator != other.animator) return false

        return true
    }

    override fun hashCode(): Int {
        return animator.hashCode()
    }

    override fun toString(): String {
        return "DisplayingDisappearingItemsElement(animator=$animator)"
    }
}
