package unnamed

import androidx.compose.ui.Modifier

/** A node holding an intrinsic size mode and whether incoming constraints are enforced. */
class IntrinsicSizeModifierNode : Modifier.Node() {
    var size: ModeLevel = ModeLevel.Max
    var enforceIncoming: Boolean = true
}
