/*
 * Adapts a deferred no-argument action to Runnable; each run invokes it once and drops the result.
 */
package unnamed;

public final class InvokeRunnable implements Runnable {
    public final NoArgFunction action;

    public InvokeRunnable(DeferredAction action) {
        this.action = action;
    }

    @Override
    public final void run() {
        this.action.invoke();
    }
}
