/*
 * Carries a core text field's inputs to a semantics node. create builds the node, copies all eight
 * properties onto it and gives the selection manager a callback bound to that node. update copies
 * the new values onto an existing node. It invalidates semantics only when enabled or the IME
 * options changed, or when the selection is not collapsed. It rebinds the manager callback only
 * when the manager changed. Equality comes from the data class over the eight properties. hashCode
 * and toString also fold in readOnly and isPassword as the constant false.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TransformedText

/**
 * Modifier element that keeps the semantics node of a core text field up to date.
 */
data class TextFieldSemanticsModifier(
    val transformedText: TransformedText,
    val value: TextFieldValue,
    val state: CoreTextFieldState,
    val enabled: Boolean,
    val offsetMapping: OffsetMapping,
    val manager: SelectionManager,
    val imeOptions: ImeOptions,
    val focusRequester: FocusRequester
) : ModifierNodeElement<Modifier.Node>() {
    /**
     * The callback handed to the manager below holds this new node.
     */
    override fun create(): Modifier.Node {
        return TextFieldSemanticsNode().also {
            it.transformedText = transformedText
            it.value = value
            it.state = state
            it.enabled = enabled
            it.offsetMapping = offsetMapping
            it.manager = manager
            it.imeOptions = imeOptions
            it.focusRequester = focusRequester
        }.also {
            manager.listener = SemanticsInvalidationCallback(1, it)
        }
    }

    override fun update(node: Modifier.Node) {
        (node as TextFieldSemanticsNode).apply {
            // The old values are read before they are overwritten, so the checks below can compare
            // against them.
            val oldEnabled = enabled
            val oldImeOptions = imeOptions
            val oldManager = manager

            this.transformedText = this@TextFieldSemanticsModifier.transformedText
            this.value = this@TextFieldSemanticsModifier.value
            this.state = this@TextFieldSemanticsModifier.state
            this.enabled = this@TextFieldSemanticsModifier.enabled
            this.offsetMapping = this@TextFieldSemanticsModifier.offsetMapping
            this.manager = this@TextFieldSemanticsModifier.manager
            this.imeOptions = this@TextFieldSemanticsModifier.imeOptions
            this.focusRequester = this@TextFieldSemanticsModifier.focusRequester

            // A non-collapsed selection invalidates on every update even if nothing else changed;
            // for example, a selection from 2 to 5 forces it each time.
            if (
                this@TextFieldSemanticsModifier.enabled != oldEnabled ||
                this@TextFieldSemanticsModifier.enabled != oldEnabled ||
                imeOptions != oldImeOptions ||
                !value.selection.collapsed
            ) {
                this.invalidateSemantics()
            }

            // The comparison uses equals; when it differs, the new manager's callback is bound to
            // this node.
            if (manager != oldManager) {
                manager.listener = SemanticsUpdateCallback(1, this)
            }
        }
    }

    /**
     * Uses the usual 31-multiplier fold and puts false in the readOnly and isPassword positions;
     * the properties hashed are the same ones the data class equals compares.
     */
    override fun hashCode(): Int {
        var result = transformedText.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + state.hashCode()
        // readOnly is always false
        result = 31 * result + false.hashCode()
        result = 31 * result + enabled.hashCode()
        // isPassword is always false
        result = 31 * result + false.hashCode()
        result = 31 * result + offsetMapping.hashCode()
        result = 31 * result + manager.hashCode()
        result = 31 * result + imeOptions.hashCode()
        result = 31 * result + focusRequester.hashCode()
        return result
    }

    /**
     * Prints readOnly and isPassword as the fixed value false.
     */
    override fun toString(): String {
        return "CoreTextFieldSemanticsModifier(transformedText=" + transformedText + ", value=" + value +
            ", state=" + state + ", readOnly=false, enabled=" + enabled + ", isPassword=false, offsetMapping=" +
            offsetMapping + ", manager=" + manager + ", imeOptions=" + imeOptions +
            ", focusRequester=" + focusRequester + ")"
    }
}
