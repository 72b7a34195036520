package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Clears the node's flag when it is set
public final class ResetDrawingAction implements Function1 {
    @Override
    public Object invoke(Object item) {
        androidx.compose.ui.node.e node = (androidx.compose.ui.node.e) item;
        // Writes only when the flag is set, so already cleared nodes are left untouched.
        if (node.b()) {
            node.e0(false);
        }
        return Unit.INSTANCE;
    }
}
