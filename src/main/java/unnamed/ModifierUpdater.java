package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Combines the incoming modifier with the held one and sets it on the node
public final class ModifierUpdater implements Function1 {
    public final androidx.compose.ui.node.e node;
    public final Modifier3 modifier;

    public ModifierUpdater(androidx.compose.ui.node.e node, Modifier3 modifier) {
        this.node = node;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object obj) {
        Modifier3 resolvedModifier = modifier;
        // The incoming modifier is the receiver of u and the held one its argument; swapping them
        // may change the result.
        Modifier3 updatedModifier = ((Modifier3) obj).u(resolvedModifier);
        node.l(updatedModifier);
        return Unit.INSTANCE;
    }
}
