/*
 * A no-argument callback that marks the text field node so Compose recomputes its semantics.
 */
package unnamed

import androidx.compose.ui.node.invalidateSemantics

/** Rebuilds [node]'s semantics when called. */
class SemanticsInvalidationCallback(private val kind: Int, private val node: TextFieldSemanticsNode) : () -> Unit {
    override fun invoke() {
        node.invalidateSemantics()
    }
}
