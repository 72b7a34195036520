package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The account change screen's content: an empty page while the session is checked. */
object ComposableSingletons {
    @Composable
    fun content() {
        Box(Modifier.fillMaxSize())
    }
}
