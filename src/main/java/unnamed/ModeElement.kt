/*
 * Compose modifier element that creates a ModeNodeState set to ModeLevel.Max and enabled, and
 * copies the same two values onto an existing node in update. Both values are constants, so any
 * two instances compare equal and hash alike.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ModeElement : ModifierNodeElement<ModeNodeState>() {
    val mode = ModeLevel.Max
    val enabled = true

    override fun create(): ModeNodeState {
        val node = ModeNodeState()
        node.mode = mode
        node.enabled = enabled
        return node
    }

    override fun update(node: ModeNodeState) {
        node.mode = mode
        node.enabled = enabled
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherElement = other as? ModeElement ?: return false
        if (mode != otherElement.mode) return false
        if (enabled != otherElement.enabled) return false
        return true
    }

    override fun hashCode(): Int {
        val i = mode.hashCode() * 31
        return enabled.hashCode() + i
    }
}
