/*
 * Decodes packed Compose Constraints into a single layout width or a single layout height.
 */
package unnamed

import androidx.compose.ui.unit.Constraints

/** Reads a layout's size from packed [Constraints]. */
object ConstraintsUtils {
    @JvmStatic
    fun layoutWidth(constraints: Long): Int {
        val c = Constraints(constraints)
        // An unbounded width falls back to the minimum, so min 0 with an infinite max gives 0.
        return if (c.hasBoundedWidth) c.maxWidth else c.minWidth
    }

    @JvmStatic
    fun layoutHeight(constraints: Long): Int {
        val c = Constraints(constraints)
        return if (c.hasBoundedHeight) c.maxHeight else c.minHeight
    }
}
