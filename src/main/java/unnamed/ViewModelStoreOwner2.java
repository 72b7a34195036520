package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

/** An owner of a view model store: androidx's {@link ViewModelStoreOwner}. */
public interface ViewModelStoreOwner2 extends ViewModelStoreOwner {
}
