/*
 * Compose modifier element that creates an IntrinsicSizeModifierNode with size Max and
 * enforceIncoming true, and on update writes both values into the reused node.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class IntrinsicSizeElement : ModifierNodeElement<IntrinsicSizeModifierNode>() {
    val size: ModeLevel = ModeLevel.Max
    val enforceIncoming: Boolean = true

    override fun create() = IntrinsicSizeModifierNode().also {
        it.size = size
        it.enforceIncoming = enforceIncoming
    }

    override fun update(node: IntrinsicSizeModifierNode) {
        node.size = size
        node.enforceIncoming = enforceIncoming
    }

    /**
     * Equality and hash use both fields, so elements with the same values match.
     */
    override fun equals(other: Any?) =
        this === other || other is IntrinsicSizeElement && size == other.size &&
                enforceIncoming == other.enforceIncoming

    override fun hashCode(): Int = size.hashCode() * 31 + enforceIncoming.hashCode()
}
