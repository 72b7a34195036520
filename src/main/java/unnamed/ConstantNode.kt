package unnamed

import androidx.compose.ui.Modifier

/** The node that [ConstantNodeElement] creates; it holds no state. */
internal class ConstantNode : Modifier.Node()
