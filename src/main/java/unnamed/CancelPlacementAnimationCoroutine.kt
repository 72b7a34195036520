/*
 * Resets fade, offset and appeared state of a LazyItemAnimation together.
 */
package unnamed

suspend fun LazyItemAnimation.cancelPlacementAnimation() {
    fadeAnimation.snapTo(PointerResult(0L))
    setOffset(0L)
    isAppeared.value = false
}
