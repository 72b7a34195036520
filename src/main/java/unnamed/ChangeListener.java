package unnamed;

import android.view.View;

/** Run after a picker column changes: type 0 redraws the row of pickers (payload). */
public final class ChangeListener {
    public final int type;
    public final Object payload;

    public ChangeListener(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    public void invoke() {
        ((View) payload).invalidate();
    }
}
