/*
 * Singleton modifier element that makes a fresh DefaultFocusNode for each attach and leaves
 * existing nodes unchanged on update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal object DefaultFocusElement : ModifierNodeElement<DefaultFocusNode>() {

    override fun create(): DefaultFocusNode {
        return DefaultFocusNode()
    }

    override fun update(node: DefaultFocusNode) {
    }

    override fun equals(other: Any?) = other === this

    override fun hashCode() = -1929324230
}
