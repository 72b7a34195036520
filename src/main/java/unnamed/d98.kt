package unnamed

import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier

/** Compose window-insets modifiers (obfuscated holder; only the member the code uses). */
object d98 {
    /** Keeps the content out of the status and navigation bars. */
    @JvmStatic
    fun o(modifier: Modifier): Modifier = modifier.systemBarsPadding()
}
