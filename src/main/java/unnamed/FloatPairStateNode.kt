package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** A node holding two [Dp] values. */
class FloatPairStateNode : Modifier.Node() {
    var x: Dp = Dp.Unspecified
    var y: Dp = Dp.Unspecified
}
