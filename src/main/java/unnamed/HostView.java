package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AbstractComposeView;

/** The compose host view whose listeners are undone on detach: an {@link AbstractComposeView}. */
public abstract class HostView extends AbstractComposeView {
    public HostView(Context context) {
        super(context);
    }
}
