/*
 * A Compose modifier element whose node starts with no handle. On update, it releases any handle
 * the node holds and clears it. All instances are equal and share hash code 0.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class StatefulNodeElement : ModifierNodeElement<StatefulNode>() {

    override fun create(): StatefulNode {
        return StatefulNode().apply { handle = null }
    }

    override fun update(node: StatefulNode) {
        node.handle?.let { node.releaseHandle(it) }
        node.handle = null
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is StatefulNodeElement
    }

    override fun hashCode(): Int {
        return 0
    }
}
