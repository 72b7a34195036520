package unnamed

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring

/** A float spring with the given damping ratio and visibility threshold. */
fun springSpec(dampingRatio: Int, visibilityThreshold: Float): SpringSpec<Float> =
    spring(dampingRatio = dampingRatio.toFloat(), visibilityThreshold = visibilityThreshold)
