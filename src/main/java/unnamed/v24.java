package unnamed;

import androidx.lifecycle.LifecycleOwner;

/** The shrunk name of {@link LifecycleOwner}. */
public interface v24 extends LifecycleOwner {
}
