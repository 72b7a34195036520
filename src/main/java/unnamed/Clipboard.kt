package unnamed

import androidx.compose.ui.geometry.Rect

/** Brings a rectangle of the text field into view. */
interface Clipboard {
    suspend fun bringIntoView(rect: Rect)
}
