package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.text.TextLayoutResult

/** A text field's state: its last text layout, once there is one. */
interface TextFieldState {
    val layoutResult: State<TextLayoutResult>?
}
