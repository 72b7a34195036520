package unnamed

import androidx.compose.ui.Modifier

/** A node holding its owner and a weight. */
class WeightedModifierNode : Modifier.Node() {
    lateinit var owner: WeightOwner
    var weight: Float = 1f
}
