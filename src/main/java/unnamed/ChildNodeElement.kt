/*
 * Describes a ChildNode modifier. create builds a node from the callback, spec, orientation and
 * enabled flag. update copies them onto a reused node. equals and hashCode decide when two
 * elements count as the same.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class ChildNodeElement(private val callback: Callback2<Item>, private val spec: Spec, private val orientation: Orientation,private val enabled: Boolean) : ModifierNodeElement<ChildNode>() {
    override fun create(): ChildNode {
        return ChildNode(callback,spec,orientation,enabled)
    }

    override fun update(node: ChildNode) {
        node.callback = callback
        node.spec = spec

        // Orientation is compared by identity. Only a change invalidates the node through
        // StateRegistry.
        if (node.orientation !== orientation) {
            node.orientation = orientation
            StateRegistry.nodeOf(node).invalidate()
        }
        // If enabled is unchanged, update stops here; toggling it resets the node and then
        // invalidates it.
        if (node.enabled == enabled) {
            return
        }
        node.enabled = enabled
        node.reset()
        StateRegistry.nodeOf(node).invalidate()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChildNodeElement) return false

        // The callback must be the same instance, while spec only needs to be equal.
        if (callback !== other.callback) return false
        if (spec != other.spec) return false
        if (orientation !== other.orientation) return false
        if (enabled != other.enabled) return false

        return true
    }

    override fun hashCode(): Int {
        var result = callback.hashCode()
        result = 31 * result + spec.hashCode()
        result = 31 * result + orientation.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + false.hashCode()
        return result
    }
}
