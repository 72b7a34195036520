/*
 * Registers a platform back callback with an OnBackInvokedDispatcher at a fixed priority and
 * unregisters it again, with the enabled flag tracking whether it is currently registered. The
 * callback is chosen once in the constructor: on API level 33 it is a lambda calling handleBack,
 * and on any other level it is a BackAnimationHandler wrapping this handler.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class BackCallbackHandler extends BackCallbackBase {
    public final OnBackInvokedDispatcher dispatcher;
    public final int priority;
    public final OnBackInvokedCallback callback;

    public boolean enabled = false;

    public BackCallbackHandler(OnBackInvokedDispatcher dispatcher, int priority) {
        this.dispatcher = dispatcher;
        this.priority = priority;
        this.callback = (Build.VERSION.SDK_INT != 33) ? new BackAnimationHandler(this) : (OnBackInvokedCallback) this::handleBack;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        // Registers only on a false-to-true change and unregisters only on a true-to-false change.
        // Any repeated value returns without touching the dispatcher, so the callback is never
        // registered twice.
        if (enabled && !this.enabled) {
            this.dispatcher.registerOnBackInvokedCallback(this.priority, this.callback);
            this.enabled = true;
        } else {
            if (enabled || !this.enabled) {
                return;
            }
            this.dispatcher.unregisterOnBackInvokedCallback(this.callback);
            this.enabled = false;
        }
    }
}
