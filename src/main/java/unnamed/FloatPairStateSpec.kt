/*
 * Compose modifier element that creates a FloatPairStateNode holding two Dp values and copies them
 * into the existing node when the element changes.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.Dp

/**
 * Modifier element that passes two [Dp] values to a [FloatPairStateNode].
 */
private class FloatPairStateSpec(
    val x: Dp,
    val y: Dp
) : ModifierNodeElement<FloatPairStateNode>() {

    override fun create(): FloatPairStateNode = FloatPairStateNode().apply {
        this.x = this@FloatPairStateSpec.x
        this.y = this@FloatPairStateSpec.y
    }

    override fun update(node: FloatPairStateNode) {
        node.x = this.x
        node.y = this.y
    }

    /**
     * Equality on both values lets Compose skip update when neither x nor y changed.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is FloatPairStateSpec) return false
        return this.x == other.x && this.y == other.y
    }

    override fun hashCode(): Int {
        return x.hashCode() * 31 + y.hashCode()
    }
}
