/*
 * Holds two yt4 queues of pending kg2 and te2 entries for a pf2 layout and guards one deferred
 * invalidateNodes call on the ub dispatcher.
 */
package unnamed;

public final class NodeInvalidator {
    public boolean invalidated;
    public final pf2 layout;
    public final ub dispatcher;
    public final yt4<kg2> pendingNodes;
    public final yt4<te2> pendingChanges;

    public NodeInvalidator(pf2 layout, ub dispatcher) {
        this.layout = layout;
        this.dispatcher = dispatcher;
        this.pendingNodes = tl6.a();
        this.pendingChanges = tl6.a();
    }

    // Posts invalidateNodes to the dispatcher only once.
    public final void scheduleInvalidation() {
        if (this.invalidated) {
            return;
        }
        // cf2 refers to invalidateNodes by name and JVM signature, so renaming that method
        // requires updating both strings.
        cf2 block = new cf2(0, this, NodeInvalidator.class, "invalidateNodes", "invalidateNodes()V", 0);
        this.dispatcher.m(block);
        // The flag is set only after m returns, so if m throws it stays false and a later call
        // posts again.
        this.invalidated = true;
    }
}
