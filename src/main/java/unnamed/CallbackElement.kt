/*
 * Builds a CallbackNode that holds this element's onEvent callback, and gives an existing node the
 * new callback on update. Elements compare by callback identity, so any new lambda instance counts
 * as a change.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class CallbackElement(val onEvent: (CallbackEvent) -> Unit) :
    ModifierNodeElement<CallbackNode>() {

    override fun create(): CallbackNode {
        return CallbackNode().apply {
            this.onToModifierNodeElement = this@CallbackElement.onEvent

        }
    }

    override fun update(node: CallbackNode) {
        node.onToModifierNodeElement = onEvent
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallbackElement) return false

        // Reference comparison: two lambdas with the same body but different instances are
        // unequal, which leads to an update.
        if (onEvent !== other.onEvent) return false

        return true
    }

    override fun hashCode(): Int {
        return onEvent.hashCode()
    }


}
