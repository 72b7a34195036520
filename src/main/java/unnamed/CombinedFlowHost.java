package unnamed;

/** Holds the scope whose flows CombinedFlowInvoker lists. */
public final class CombinedFlowHost {
    public final FlowScope scope;

    public CombinedFlowHost(FlowScope scope) {
        this.scope = scope;
    }
}
