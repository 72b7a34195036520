/*
 * Runs the gesture block on the given scope, passing it the press position wrapped in a
 * PackedFloatPair.
 */
package unnamed

internal suspend fun processTapGesture(
	block: suspend MeasureScopeSource.(PackedFloatPair) -> Unit, 
	scope: DelegatingDensityScope, 
	pressState: PressState
) {
	val position = pressState.position
	val offsetByPack = PackedFloatPair(position)
	block(scope, offsetByPack)
}
