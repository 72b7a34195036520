package unnamed

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Attaches [SavedStateHandleController]s of view models to a [SavedStateRegistry] and a [Lifecycle].
 */
public object SavedStateHandleAttacher {
    /**
     * Attaches the [SavedStateHandleController] stored in [viewmodel], if there is one that is not attached yet.
     */
    fun attachIfPresent(
        viewmodel: ViewModel,
        registry: SavedStateRegistry,
        lifecycle: Lifecycle
    ) {
        // The tag must match the one the controller was stored under; otherwise this is null and
        // nothing is attached.
        val controller = viewmodel.getCloseable<SavedStateHandleController>("androidx.lifecycle.savedstate.vm.tag")
        // Skipping attached controllers makes repeated recreation calls harmless.
        if (controller == null || controller.isAttached) {
            return
        }
        controller.d(lifecycle, registry)
        restoreWhenStarted(lifecycle, registry)
    }

    /**
     * Creates a [SavedStateHandleController] for [key] from the restored state, or else from [defaultState],
     * and attaches it.
     */
    fun attachSavedStateHandle(
        registry: SavedStateRegistry,
        lifecycle: Lifecycle,
        key: String,
        defaultState: Bundle?
    ): SavedStateHandleController {
        // Consuming removes the restored entry, so a second call for the same key falls back to
        // defaultState.
        val restoredState = registry.consumeRestoredStateForKey(key) ?: defaultState
        val handle = if (restoredState == null) {
            SavedStateHandle()
        } else {
            // Setting the loader before any get lets values of app classes be read from the
            // bundle.
            val classLoader = SavedStateHandle::class.java.classLoader!!
            restoredState.classLoader = classLoader
            // Each entry is copied into a map presized to the bundle's entry count.
            val state = buildMap<String, Any?>(restoredState.size()) {
                for (stateKey in restoredState.keySet()) {
                    put(stateKey, restoredState.get(stateKey))
                }
            }
            SavedStateHandle(state)
        }
        val controller = SavedStateHandleController(key, handle)
        controller.d(lifecycle, registry)
        restoreWhenStarted(lifecycle, registry)
        return controller
    }

    /**
     * Calls [SavedStateRegistry.d] right away when the lifecycle is INITIALIZED or at least STARTED,
     * otherwise on the next ON_START event.
     */
    fun restoreWhenStarted(lifecycle: Lifecycle, registry: SavedStateRegistry) {
        val currentState = lifecycle.currentState
        when {
            // INITIALIZED is handled like STARTED or later; only the states in between wait for
            // ON_START.
            currentState == Lifecycle.State.INITIALIZED || currentState >= Lifecycle.State.STARTED -> {
                registry.d()
            }
            else -> {
                lifecycle.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        if (event == Lifecycle.Event.ON_START) {
                            // The observer removes itself first, so d runs once per wait, not on
                            // every later start.
                            lifecycle.removeObserver(this)
                            registry.d()
                        }
                    }
                })
            }
        }
    }

    /**
     * [SavedStateRegistry.AutoRecreated] that re-attaches the SavedStateHandles of the owner's view models on recreation.
     */
    class ViewModelRecreationHandler : SavedStateRegistry.AutoRecreated {
        override fun onRecreated(owner: SavedStateRegistryOwner) {
            // Throws IllegalStateException when the owner has no view model store.
            check(owner is ViewModelStoreOwner) {
                "Internal error: OnRecreation should be registered only on components that implement ViewModelStoreOwner. Received owner: $owner"
            }
            val viewmodelStore = owner.viewModelStore
            val savedState = owner.savedStateRegistry
            for (key in viewmodelStore.keys()) {
                val viewModel = viewmodelStore[key] ?: continue
                attachIfPresent(viewModel, savedState, owner.lifecycle)
            }
            // d is called only when the store holds at least one view model.
            if (viewmodelStore.keys().isNotEmpty()) {
                savedState.d()
            }
        }
    }
}
