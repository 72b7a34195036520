package unnamed

import androidx.compose.ui.Modifier

/** The node that [DefaultFocusElement] creates; it holds no state. */
internal class DefaultFocusNode : Modifier.Node()
