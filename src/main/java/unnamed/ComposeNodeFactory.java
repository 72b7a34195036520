/*
 * Runs with a node and a content function: it fetches the subcomposition state from the layout
 * state, wraps that state, the content and the state's message in a SubcomposeMeasurePolicy, and
 * hands the policy to node.d.
 */
package unnamed;

public final class ComposeNodeFactory implements Function2 {
    public final SubcomposeLayoutState provider;

    public ComposeNodeFactory(SubcomposeLayoutState subcomposeLayoutState) {
        this.provider = subcomposeLayoutState;
    }

    @Override
    public final Object invoke(Object extract, Object content) {
        androidx.compose.ui.node.e node = (androidx.compose.ui.node.e) extract;
        Function2 slotId = (Function2) content;

        // requireLayout is called on every invoke rather than being cached in a field.
        SubcompositionsState subcomposeLayoutState = this.provider.requireLayout();
        String message = subcomposeLayoutState.message;
        node.d(new SubcomposeMeasurePolicy(subcomposeLayoutState, slotId, message));
        return Unit.INSTANCE;
    }
}
