/*
 * attach stores the layout node it receives in the ListState's layoutNode field, replacing any
 * earlier node.
 */
package unnamed;

public final class LayoutNodeBinder implements NodeAttacher {
    public final ListState holder;

    public LayoutNodeBinder(ListState listState) {
        this.holder = listState;
    }

    @Override // unnamed.NodeAttacher
    public final void attach(androidx.compose.ui.node.e layoutNode) {
        this.holder.layoutNode = layoutNode;
    }
}
