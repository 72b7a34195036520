package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * The view that hosts a composition (Compose's {@code AndroidComposeView}): a hover-exit event
 * waiting to be sent ({@code pendingHoverEvent}) while {@code hoverExitPending} is set.
 */
public class Owner extends View {
    public boolean hoverExitPending;
    public MotionEvent pendingHoverEvent;

    public Owner(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchHoverEvent(MotionEvent event) {
        return super.dispatchHoverEvent(event);
    }
}
