/*
 * Attaches a WeightedModifierNode carrying the given owner and a fixed weight of 1. update
 * rewrites both fields on a reused node. Equality needs the very same owner instance and an equal
 * weight. The hash is owner.hashCode() times 31 plus the weight's hash.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class WeightedModifierElement(val owner: WeightOwner) :
    ModifierNodeElement<WeightedModifierNode>() {
    /**
     * Every instance has weight 1f; the constructor cannot change it.
     */
    val weight: Float = 1f

    override fun create(): WeightedModifierNode {
        return WeightedModifierNode().also {
            it.owner = owner
            it.weight = weight
        }
    }

    override fun update(node: WeightedModifierNode) {
        node.owner = owner
        node.weight = weight
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WeightedModifierElement) return false
        // Compares owners by identity, so two equal but separate owner objects count as different
        // elements.
        if (owner !== other.owner) return false
        return weight == other.weight
    }

    override fun hashCode(): Int {
        return owner.hashCode() * 31 + weight.hashCode()
    }
}
