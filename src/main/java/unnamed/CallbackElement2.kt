/*
 * Modifier element that builds a CallbackNode holding onClick and, on update, gives the existing
 * node the new onClick rather than building another.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class CallbackElement2(
    private val onClick: () -> Unit,
) : ModifierNodeElement<CallbackNode>() {
    override fun create(): CallbackNode = CallbackNode(onClick)

    override fun update(node: CallbackNode) {
        node.onClick = onClick
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallbackElement2) return false

        // Lambdas are compared by identity, so a new lambda instance makes the elements unequal.
        if (onClick !== other.onClick) return false

        return true
    }

    override fun hashCode(): Int {
        return onClick.hashCode()
    }
}
