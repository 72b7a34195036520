/*
 * Holds the animation state of one lazy-layout item: four Compose state flags, target and last
 * offsets, fade and size animatables, an offset state, and an optional placement layer taken from
 * the pool passed in as spec. animateAppearance, while the item is appearing, sets the layer
 * fraction to 1 and snaps the size to 1 in scope. release stops any running animations, marks the
 * item released, resets its offsets and returns its layer to the pool.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.IntOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LazyLayoutItemAnimation(
    private val scope: CoroutineScope,
    private val spec: PlacementLayerPool?,
    config: AnimationConfig
) {
    var isAppeared by mutableStateOf(false)
    var isDisappearing by mutableStateOf(false)
    var isAppearing by mutableStateOf(false)
    var isVisible by mutableStateOf(false)

    /**
     * The primary target and the last offset start at the same value, and release restores the
     * primary target to it.
     */
    var targetOffsetPrimary: Long = 9223372034707292159L
    var targetOffsetSecondary: Long = 0
    var lastOffset: Long = 9223372034707292159L
    var isReleased: Boolean = false
        private set

    var placementOffset: PlacementLayer? = spec?.createAnimation()
    val fadeAnimation = Animatable(IntOffset.Zero, IntOffset.VectorConverter)
    val sizeAnimation = Animatable(1f, Float.VectorConverter)
    val offsetState = mutableStateOf(IntOffset.Zero)

    fun animateAppearance() {
        val placementOffset = placementOffset
        isDisappearing
        if (isAppearing) {
            placementOffset?.setFraction(1f)
            scope.launch {
                sizeAnimation.snapTo(1f)
            }
        }
    }

    fun release() {
        if (isAppeared) {
            isAppeared = false
            scope.launch { fadeAnimation.stop() }
        }
        if (isDisappearing) {
            isDisappearing = false
            scope.launch { sizeAnimation.stop() }
        }
        if (isAppearing) {
            isAppearing = false
            scope.launch { sizeAnimation.stop() }
        }
        isReleased = true

        // reset the offset
        setOffset(IntOffset.Zero)
        targetOffsetPrimary = 9223372034707292159L

        // The layer goes back to spec only when both exist. Clearing the field afterwards makes a
        // later animateAppearance skip setFraction.
        placementOffset.let {
            if (it != null) {
                spec?.recycle(it)
            }
        }
        placementOffset = null
    }

    fun setOffset(offset: IntOffset) {
        offsetState.value = offset
    }
}
