package unnamed;

import android.view.View;

/** A click listener of a binding that tells the binding which bound view (sourceId) was clicked. */
public final class ClickListener implements View.OnClickListener {
    public final Listener listener;
    public final int sourceId;

    public ClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view, sourceId);
    }

    /** The binding side of the clicks. */
    public interface Listener {
        void onClick(View view, int sourceId);
    }
}
