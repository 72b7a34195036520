package unnamed

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner

/** Adds back-press callbacks that live as long as their owner. */
object BackPressedCallbacks {
    @JvmStatic
    fun addCallback(dispatcher: OnBackPressedDispatcher, owner: LifecycleOwner, callback: OnBackPressedCallback) {
        dispatcher.addCallback(owner, callback)
    }
}
