/*
 * Copies the four elevation values from the state onto the animatable, then calls animate only
 * once all are set.
 */
package unnamed

internal suspend fun elevationAnimateSuspend(
    elevationAnimatable: ElevationAnimatable,
    elevation: ElevationState
) {
    elevationAnimatable.apply {
        defaultElevation = elevation.defaultElevation
        pressedElevation = elevation.pressedElevation
        focusedElevation = elevation.focusedElevation
        hoveredElevation = elevation.hoveredElevation

        animate()
    }
}
