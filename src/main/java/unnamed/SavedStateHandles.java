package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import androidx.lifecycle.ViewModel;

/** The view model that keeps an owner's saved state handles, by key. */
public final class SavedStateHandles extends ViewModel {
    /** Key to {@link SavedStateHandleEntry}. */
    public final Map handles = new LinkedHashMap();
}
