package unnamed

import kotlinx.coroutines.CoroutineScope

// Settles the animated scroll delta back to zero.
internal val AnimatedValueHolder.scrollDeltaApproach: suspend CoroutineScope.() -> Unit
    get() = {
        animatedFloat.animateTo(0f, springSpec(1, 0.5f), true)
    }
