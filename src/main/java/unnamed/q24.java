package unnamed;

import androidx.lifecycle.LifecycleOwner;

/** The shrunk name of a lifecycle event observer: {@code t} is told each event of an owner. */
public interface q24 {
    void t(LifecycleOwner lifecycleOwner, k24.a event);
}
