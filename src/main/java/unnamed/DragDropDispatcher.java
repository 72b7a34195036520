/*
 * Routes platform drag events to a root gs1 node. On action 1 it visits the node tree with an es1
 * visitor, takes acceptance from the r56 result and then notifies each node in the listener set.
 * Other actions go straight to the root, and action 4 also empties the set. a() reports whether a
 * node is in that set.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;

public final class DragDropDispatcher implements View.OnDragListener, cs1 {
    public final gs1 rootNode = new gs1(null);
    public final dt<is1> listeners = new dt<>(0);
    public final be dragHandler = new be(this);

    /**
     * The dragStarter argument is not stored or used.
     */
    public DragDropDispatcher(ub.e dragStarter) {
    }

    @Override
    public final boolean a(gs1 node) {
        return listeners.contains(node);
    }

    @Override
    public final boolean onDrag(View view, DragEvent dragEvent) {
        bs1 event = new bs1(dragEvent);
        int action = dragEvent.getAction();
        dt<is1> interested = this.listeners;
        gs1 node = this.rootNode;
        boolean accepted = false;
        switch (action) {
            case 1:
                node.getClass();
                r56 result = new r56();
                es1 visitor = new es1(event, node, result);
                // Children are visited only when the visitor returns ContinueTraversal for the
                // root itself.
                if (visitor.invoke(node) == it7.ContinueTraversal) {
                    t67.h(node, visitor);
                }
                // Read only after the traversal, because the visitor fills result.k while it walks
                // the tree.
                accepted = result.k;
                i43 it = interested.new a();
                while (it.hasNext()) {
                    ((is1) it.next()).Q0(event);
                }
                return accepted;
            case 2:
                node.S0(event);
                return false;
            case 3:
                // Action 3 is the only case whose return value comes from the node; every later
                // case except the default returns false.
                return node.w1(event);
            case 4:
                node.V(event);
                // Clearing here means the next action 1 starts with an empty listener set.
                interested.clear();
                return false;
            case 5:
                node.H(event);
                return false;
            case 6:
                node.F0(event);
                return false;
            default:
                return false;
        }
    }
}
