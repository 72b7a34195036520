/*
 * Deferred factory that, when invoked, builds a layout node from a stored context, view factory,
 * recomposer, owner holder, id and view.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class LayoutNodeFactory implements NoArgFunction {
    public final Context context;
    public final Function1 factory;
    public final int id;
    public final Recomposer composition;
    public final OwnerHolder owner;
    public final View view;

    public LayoutNodeFactory(Context context, Function1 factory, Recomposer recomposer, OwnerHolder ownerHolder, int id, View view) {
        this.context = context;
        this.factory = factory;
        this.composition = recomposer;
        this.owner = ownerHolder;
        this.id = id;
        this.view = view;
    }

    /**
     * Each call creates a new LayoutNodeBuilder and returns its node, so no node is shared between
     * calls. The stored view is cast to the type the builder takes, and the cast throws if the
     * view is of another type.
     */
    @Override
    public final Object invoke() {
        Context context = this.context;
        View view = this.view;
        return new LayoutNodeBuilder<>(context, this.factory, this.composition, this.owner, this.id, (androidx.compose.ui.node.l) view).getLayoutNode();
    }
}
