package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier

/** A node holding item metrics, their state holder and an orientation. */
class StateHolderNode : Modifier.Node() {
    lateinit var metrics: ItemMetrics
    lateinit var stateHolder: ItemStateHolder
    lateinit var orientation: Orientation
}
