/*
 * Tree hooks on a JsonModule. Added nodes have their parent set to null and are appended to the
 * list given at construction. An attached node is inserted into the target at
 * InsertPosition.DEFAULT.
 */
package unnamed;

import java.util.ArrayList;

public final class PathCollector extends JsonModule {
    public final ArrayList items;

    public PathCollector(ArrayList arrayList) {
        super();
        this.items = arrayList;
    }

    @Override
    public final void onAdded(TreeNode node) {
        NodeLinks.setParent(node, null);
        this.items.add(node);
    }

    @Override
    public final void onAttached(TreeNode node, TreeNode target) {
        // Targets that are not ParentNode instances are left untouched, and the node is not
        // inserted.
        if (target instanceof ParentNode) {
            ((ParentNode) target).insert(InsertPosition.DEFAULT, node);
        }
    }
}
