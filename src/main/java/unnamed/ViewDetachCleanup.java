/*
 * Undo action that removes the attach-state listener from the host view and removes the container
 * listener from that view's listener registry.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;

public final class ViewDetachCleanup implements NoArgFunction {

    public final HostView view;

    public final AttachListener listener;

    public final ContainerListener callback;

    public ViewDetachCleanup(HostView hostView, AttachListener attachListener, ContainerListener containerListener) {
        this.view = hostView;
        this.listener = attachListener;
        this.callback = containerListener;
    }

    @Override
    public final Object invoke() {
        View view = this.view;
        view.removeOnAttachStateChangeListener(this.listener);
        ListenerRegistry.forView(view).listeners.remove(this.callback);
        return Unit.INSTANCE;
    }
}
