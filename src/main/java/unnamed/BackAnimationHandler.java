package unnamed;

import android.window.OnBackAnimationCallback;

/** The platform back callback of a {@link BackCallbackHandler}: a back invocation runs its handleBack. */
public final class BackAnimationHandler implements OnBackAnimationCallback {
    public final BackCallbackHandler handler;

    public BackAnimationHandler(BackCallbackHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onBackInvoked() {
        this.handler.handleBack();
    }
}
