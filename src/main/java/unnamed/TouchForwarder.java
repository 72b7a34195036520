package unnamed;

import android.view.View;

import androidx.appcompat.widget.ForwardingListener;

/** Forwards a drag from a view into its popup: appcompat's {@link ForwardingListener}. */
public abstract class TouchForwarder extends ForwardingListener {
    public TouchForwarder(View src) {
        super(src);
    }

    @Override
    public abstract ShowablePopup getPopup();

    /** Shows the popup if needed; true when forwarding may start. */
    public abstract boolean startForwarding();

    @Override
    protected boolean onForwardingStarted() {
        return startForwarding();
    }
}
