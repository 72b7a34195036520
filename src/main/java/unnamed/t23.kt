package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * The shrunk name of material3's Icon for a painter, callable from Java: the tint is the packed
 * value of a [Color].
 */
object t23 {
    @JvmStatic
    @Composable
    fun a(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier? = Modifier,
        tint: Long = LocalContentColor.current.value.toLong(),
    ) {
        Icon(painter, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
    }
}
