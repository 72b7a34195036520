package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistry;

/** One saved state handle kept by {@link SavedStateHandles}, with the provider that saves it. */
public final class SavedStateHandleEntry {
    public final Controller controller;

    public SavedStateHandleEntry(SavedStateHandle handle) {
        this.controller = new Controller(handle.savedStateProvider());
    }

    public static final class Controller {
        public final SavedStateRegistry.SavedStateProvider provider;

        public Controller(SavedStateRegistry.SavedStateProvider provider) {
            this.provider = provider;
        }
    }
}
