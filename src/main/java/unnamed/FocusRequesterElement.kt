/*
 * Modifier element that binds a FocusRequesterNode to a FocusRequester and keeps the requester's
 * node set in step with it. Elements are equal when their requesters are equal, so a new requester
 * leads to update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class FocusRequesterElement(
    val focusRequester: FocusRequester
) : ModifierNodeElement<FocusRequesterNode>() {

    override fun create(): FocusRequesterNode = FocusRequesterNode(focusRequester)

    override fun update(node: FocusRequesterNode) {
        // Removal must come before reassignment; otherwise it would target the new requester, and
        // the old one would keep a stale node.
        node.focusRequester.focusRequesterNodes.remove(node)
        node.focusRequester = focusRequester
        node.focusRequester.focusRequesterNodes.add(node)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FocusRequesterElement) {
            return false
        }
        if (focusRequester != other.focusRequester) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return focusRequester.hashCode()
    }

    override fun toString(): String {
        return "FocusRequesterElement(focusRequester=" + focusRequester + ")"
    }
}
