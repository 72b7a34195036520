/*
 * Compose modifier element around a LayerBlock: create wraps it in a ModifierNodeImpl, and update
 * puts the new block into the reused node and, only while attached, forwards it through
 * StateRegistry.requireCoordinator.
 */
package unnamed

internal class ModifierElement(private val modifier: LayerBlock) :
    ModifierNodeElement<Modifier.Node>() {
    override fun create() = ModifierNodeImpl(modifier)

    override fun update(node: Modifier.Node) {
        (node as ModifierNodeImpl).let {
            it.modifier = modifier
            if (it.node.isAttached) {
                StateRegistry.requireCoordinator(it, 2).H?.Y1(modifier, true)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is ModifierElement) {
            if (modifier == other.modifier) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        return modifier.hashCode()
    }
}
