/*
 * Forwards each click on the view it listens to into the target's handleClick, ignoring the view.
 */
package unnamed;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
    public final ClickHandlerHost target;

    public ClickForwarder(ClickHandlerHost target) {
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        target.handleClick();
    }
}
