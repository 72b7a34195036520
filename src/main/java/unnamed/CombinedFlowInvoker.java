/*
 * A zero-argument function that, when invoked, reads the host's current scope and returns a
 * two-element list holding a state flow and then an event flow, both built on that scope.
 */
package unnamed;

public final class CombinedFlowInvoker extends FunctionBase implements NoArgFunction {
    public final CombinedFlowHost host;

    public CombinedFlowInvoker(CombinedFlowHost host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Object invoke() {
        FlowScope scope = this.host.scope;
        return ListFactory.listOf(new DataFlow[]{FlowFactory.stateFlow(scope), FlowFactory.eventFlow(scope)});
    }
}
