package unnamed

import androidx.compose.ui.Modifier

/** The node that [StatelessModifierElement] creates; it holds no state. */
internal class StatelessModifierNode : Modifier.Node()
