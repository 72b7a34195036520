package unnamed;

import android.view.View;

/** A click listener of a generated binding: reports the click with its callback id. */
public final class ItemClickListener implements View.OnClickListener {
    public interface Listener {
        void onCallbackClick(View sourceView, int callbackId);
    }

    private final Listener listener;
    private final int callbackId;

    public ItemClickListener(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }

    @Override
    public void onClick(View view) {
        listener.onCallbackClick(view, callbackId);
    }
}
