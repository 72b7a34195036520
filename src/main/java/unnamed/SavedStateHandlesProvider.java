/*
 * Saves and restores the bundles of a set of saved-state handles under one key of a
 * SavedStateRegistry. restoreState pulls the registry's bundle for that key, merges it into any
 * state already held and makes sure the handles exist. saveState writes the held state plus each
 * handle's current non-empty bundle under that handle's key. The restored flag links the two:
 * after one restore, restoreState does nothing more until saveState clears the flag.
 */
package unnamed;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.savedstate.SavedStateRegistry;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

public final class SavedStateHandlesProvider implements SavedStateRegistry.SavedStateProvider {
    /**
     * Bundles keyed by handle key, merged from earlier restores; a later merge overrides an
     * earlier one for the same key.
     */
    public Bundle restoredState;
    public boolean restored;
    public final StateFlow savedStateHandles;
    public final SavedStateRegistry registry;

    public SavedStateHandlesProvider(SavedStateRegistry registry, ViewModelStoreOwner2 viewModelStoreOwner) {
        this.registry = registry;
        SavedStateHandlesInitializer initializer = new SavedStateHandlesInitializer(2, viewModelStoreOwner);
        this.savedStateHandles = new StateFlow(initializer);
    }

    @Override
    public final Bundle saveState() {
        Pair[] pairs = new Pair[0];
        Bundle bundleOf = BundleKt.bundleOf(Arrays.copyOf(pairs, 0));
        Bundle bundle = this.restoredState;
        if (bundle != null) {
            bundleOf.putAll(bundle);
        }
        // A handle's non-empty bundle replaces the held bundle under the same key, while an empty
        // one is skipped. Example: with held {"a": X}, handle "a" saving an empty bundle keeps X
        // in the output, and saving Y puts Y there.
        for (Map.Entry entry : (Set<Map.Entry>) ((SavedStateHandles) this.savedStateHandles.getValue()).handles.entrySet()) {
            String key = (String) entry.getKey();
            Bundle saveState = ((SavedStateHandleEntry) entry.getValue()).controller.provider.saveState();
            if (!saveState.isEmpty()) {
                bundleOf.putBundle(key, saveState);
            }
        }
        this.restored = false;
        return bundleOf;
    }

    public final void restoreState() {
        if (!this.restored) {
            // consume hands back the stored bundle once and then forgets it, or returns null. It
            // is merged after the held state, so its values win for duplicate keys.
            Bundle consumeRestoredStateForKey = this.registry.consumeRestoredStateForKey("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Pair[] pairs = new Pair[0];
            Bundle bundleOf = BundleKt.bundleOf(Arrays.copyOf(pairs, 0));
            Bundle bundle = this.restoredState;
            if (bundle != null) {
                bundleOf.putAll(bundle);
            }
            if (consumeRestoredStateForKey != null) {
                bundleOf.putAll(consumeRestoredStateForKey);
            }
            this.restoredState = bundleOf;
            this.restored = true;
            // Reading the value makes sure the handles are created.
            SavedStateHandles handles = (SavedStateHandles) this.savedStateHandles.getValue();
        }
    }
}
