package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs a block while the activity is started, again after each restart. */
object ActivityCoroutines {
    @JvmStatic
    fun start(activity: ComponentActivity, block: suspend CoroutineScope.() -> Unit): Job =
        activity.lifecycleScope.launch {
            activity.repeatOnLifecycle(Lifecycle.State.STARTED, block)
        }
}
