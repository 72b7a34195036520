package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The frame of a picker: the theme and the background of its display mode. */
@Composable
fun PickerHost(
    pickerDisplayMode: PickerDisplayMode? = null,
    backgroundColor: Color = Color.Transparent,
    content: @Composable () -> Unit,
) {
    MaterialTheme {
        Box(modifier = Modifier.fillMaxWidth().background(backgroundColor)) {
            content()
        }
    }
}
