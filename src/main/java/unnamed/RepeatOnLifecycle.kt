package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/** Runs [block] each time [owner] is started, cancelling it when the owner stops. */
suspend fun repeatOnLifecycle(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) {
    owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, block)
}
