/*
 * Visitor that sets found once any visited value is this exact Shape instance.
 */
package unnamed

import androidx.compose.ui.graphics.Shape

private class KeyMatchListener(private val key: Shape) : KeyMatchVisitor {
    var found = false

    override fun <T> visit(key: KeyRef<T>, value: T) {
        if (value === this.key) found = true
    }
}
