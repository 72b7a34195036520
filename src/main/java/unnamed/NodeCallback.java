package unnamed;

import androidx.compose.runtime.ComposeNodeLifecycleCallback;

/** A node told of its reuse, deactivation and release: {@link ComposeNodeLifecycleCallback}. */
public interface NodeCallback extends ComposeNodeLifecycleCallback {
}
