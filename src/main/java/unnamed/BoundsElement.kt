/*
 * Creates a node holding the given bounds value and, on update, changes the node only when the
 * value differs; equality and hash depend on that value alone.
 */
package unnamed

internal class BoundsElement(val value: bt4) : fq4() {
    override fun create(): Modifier2.ModifierNodeState {
        return v03().apply { bounds = value }
    }

    override fun update(node: Modifier2.ModifierNodeState) {
        (node as v03).apply {
            // An equal value skips both the reset and the assignment, so the node's state stays
            // untouched.
            if (bounds != value) {
                resetBounds()
                bounds = value
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoundsElement) return false
        if (other.value != value) return false

        return true
    }

    override fun hashCode(): Int = value.hashCode() * 31
}
