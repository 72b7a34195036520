/*
 * A no-argument function that fetches the owner's SavedStateHandles view model under a fixed key.
 * Repeated calls on the same store return the instance already held there.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Gets (creating it once) the {@link SavedStateHandles} of a view model store owner. */
public final class SavedStateHandlesInitializer extends Lambda implements Function0 {
    public final int id;
    public final ViewModelStoreOwner2 owner;

    public SavedStateHandlesInitializer(int id, ViewModelStoreOwner2 owner) {
        super(0);
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider provider = new ViewModelProvider(this.owner, new ViewModelProvider.NewInstanceFactory());
        // NewInstanceFactory is used only when the store has nothing under this key; it builds the
        // class through its no-argument constructor.
        return provider.get("androidx.lifecycle.internal.SavedStateHandlesVM", SavedStateHandles.class);
    }
}
