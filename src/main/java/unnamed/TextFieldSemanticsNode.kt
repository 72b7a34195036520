/*
 * Publishes a core text field's accessibility semantics from fields set on the node. Every
 * lateinit field that applySemantics reads must be set before semantics are collected, or Kotlin
 * throws UninitializedPropertyAccessException; the fields it does not read are held here
 * alongside.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.editableText
import androidx.compose.ui.semantics.imeAction
import androidx.compose.ui.semantics.textSelectionRange
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TransformedText

/** The semantics node of a core text field: its text, selection, IME action and enabled state. */
class TextFieldSemanticsNode : Modifier.Node(), SemanticsModifierNode {
    lateinit var transformedText: TransformedText
    lateinit var value: TextFieldValue
    lateinit var state: CoreTextFieldState
    var enabled: Boolean = true
    lateinit var offsetMapping: OffsetMapping
    lateinit var manager: SelectionManager
    lateinit var imeOptions: ImeOptions
    lateinit var focusRequester: FocusRequester

    override fun SemanticsPropertyReceiver.applySemantics() {
        // The transformed text, not the raw value, is exposed as the editable text.
        editableText = transformedText.text
        // The selection comes from value without passing through offsetMapping.
        textSelectionRange = value.selection
        imeAction = imeOptions.imeAction
        // An enabled field adds nothing; only a disabled one is marked.
        if (!enabled) {
            disabled()
        }
    }
}
