/*
 * Disposing removes the listener captured at construction from its owner, so dispose affects
 * exactly that listener.
 */
package unnamed;

public final class RemovalDisposable implements Disposable {
    public final ListenerHost owner;
    public final StateListener listener;

    public RemovalDisposable(ListenerHost owner, StateListener stateListener) {
        this.owner = owner;
        this.listener = stateListener;
    }

    @Override
    public final void dispose() {
        owner.removeListener(listener);
    }
}
