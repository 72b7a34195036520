/*
 * Read-only elevation values for the default, pressed, focused and hovered states.
 */
package unnamed

import androidx.compose.ui.unit.Dp

/** Elevation targets per interaction. */
interface ElevationState {
    val defaultElevation: Dp
    val pressedElevation: Dp
    val focusedElevation: Dp
    val hoveredElevation: Dp
}
