package unnamed

import androidx.compose.ui.unit.Dp

/** Animates an elevation towards the target for the current interaction. */
interface ElevationAnimatable {
    var defaultElevation: Dp
    var pressedElevation: Dp
    var focusedElevation: Dp
    var hoveredElevation: Dp

    suspend fun animate()
}
