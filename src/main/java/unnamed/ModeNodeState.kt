package unnamed

import androidx.compose.ui.Modifier

/** A node holding an intrinsic size mode and an enabled flag. */
class ModeNodeState : Modifier.Node() {
    var mode: ModeLevel = ModeLevel.Max
    var enabled: Boolean = true
}
