/*
 * A Compose modifier element that passes metrics, stateHolder and orientation to a
 * StateHolderNode. create and update set the same three fields, so a node that is reused ends up
 * in the same state as a new one. equals compares all three properties, and hashCode is built only
 * from them, so equal elements have equal hashes and Compose skips update for them.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.node.ModifierNodeElement

internal class StateHolderNodeElement(
    val metrics: ItemMetrics,
    val stateHolder: ItemStateHolder,
    val orientation: Orientation,
) : ModifierNodeElement<StateHolderNode>() {

    override fun create(): StateHolderNode {
        val node = StateHolderNode()
        node.metrics = metrics
        node.stateHolder = stateHolder
        node.orientation = orientation
        return node
    }

    override fun equals(other: Any?): Boolean {
        return if (this !== other) {
            if (other is StateHolderNodeElement) {
                val otherMetrics = other.metrics
                (metrics == otherMetrics && stateHolder == other.stateHolder && orientation == other.orientation)
            } else false
        } else true
    }

    override fun hashCode(): Int {
        val metricsHash = metrics.hashCode() * 31
        // The hash of metrics is multiplied by 31, added to the hash of stateHolder, multiplied by
        // 31 again and passed to HashCodes.hash. The hash of orientation is then added to that
        // result.
        val combined = HashCodes.hash((stateHolder.hashCode() + metricsHash) * 31, 31, false)
        return orientation.hashCode() + combined
    }

    /**
     * This must assign every property that create assigns; a property left out would keep its old
     * value on a reused node.
     */
    override fun update(node: StateHolderNode) {
        node.metrics = metrics
        node.stateHolder = stateHolder
        node.orientation = orientation
    }
}
