package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches a coroutine in [lifecycleScope] that runs [block] each time the [Lifecycle]
 * is at least [Lifecycle.State.STARTED].
 */
public fun LifecycleOwner.repeatOnStarted(
    block: suspend CoroutineScope.() -> Unit
) {
    lifecycleScope.launch {
        // Runs block when STARTED, cancels it on stop and runs it again on the next start, until
        // the lifecycle is destroyed.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, block)
    }
}
