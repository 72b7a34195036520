/*
 * Singleton element whose nodes carry no state, so update does nothing and equality is identity.
 */
package unnamed

internal object StatelessModifierElement : NodeElement<StatelessModifierNode>() {
    override fun create() = StatelessModifierNode()

    override fun update(node: StatelessModifierNode) {}

    override fun hashCode(): Int = -659549572

    override fun equals(other: Any?): Boolean = other === this
}
