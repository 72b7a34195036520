package unnamed;

import android.view.View;

/** {@link View.OnAttachStateChangeListener} under another name. */
public interface AttachListener extends View.OnAttachStateChangeListener {
}
