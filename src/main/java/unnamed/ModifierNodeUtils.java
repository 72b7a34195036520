/*
 * Builds a node coordinator for a layout node. It searches the modifier chain reached from the
 * layout node, including children of delegating nodes, for the first TargetNode whose kind set has
 * bit 8. It then wraps that node's inner node together with the layout node and its coordinator
 * state. A new empty CoordinatorState is used when the layout node supplies none.
 */
package unnamed;

public final class ModifierNodeUtils {
    public static final NodeCoordinator createNodeCoordinator(
            androidx.compose.ui.node.LayoutNode layoutNode, boolean head) {
        Modifier3.ModifierNodeState modifierNodeState = layoutNode.P.f;
        Modifier3.ModifierNodeState modifierNodeState2 = null;
        // Depth-first search of the node chain (including delegates) for the first TargetNode
        if ((modifierNodeState.aggregateChildKindSet & 8) != 0) {

            search:
            while (modifierNodeState != null) {
                // Only nodes whose own kind set has bit 8 are searched; along next, the walk ends
                // once a node's aggregate set lacks bit 8.
                if ((modifierNodeState.kindSet & 8) != 0) {
                    Modifier3.ModifierNodeState leaf = modifierNodeState;
                    MutableVector stack = null;
                    while (leaf != null) {
                        if (leaf instanceof TargetNode) {
                            modifierNodeState2 = leaf;
                            break search;
                        }

                        // Among a delegating node's children, only those with bit 8 are
                        // considered. For children A (bit 8), B (no bit) and C (bit 8), leaf first
                        // becomes A; at C, A and C are both pushed, leaf becomes null, and count
                        // ends at 2.
                        if ((leaf.kindSet & 8) != 0 && (leaf instanceof DelegatingNode)) {
                            Modifier3.ModifierNodeState child =
                                    ((DelegatingNode) (leaf)).child;
                            int count = 0;

                            while (child != null) {
                                if ((child.kindSet & 8) != 0) {
                                    ++count;
                                    if (count == 1) {
                                        leaf = child;
                                    } else {
                                        if (stack == null) {
                                            // The stack is created only when a second matching
                                            // child appears, starting with room for 16 entries.
                                            stack = new MutableVector<>(
                                                    new Modifier3.ModifierNodeState[16]);
                                        }

                                        if (leaf != null) {
                                            stack.add(leaf);
                                            leaf = null;
                                        }

                                        stack.add(child);
                                    }
                                }

                                child = child.next;
                            }

                            // With exactly one matching child, the loop checks that child next and
                            // never touches the stack.
                            if (count == 1) {
                                continue;
                            }
                        }

                        // When there are no matching children or more than one, the next candidate
                        // is taken from the stack.
                        leaf = StateRegistry.pop(stack);
                    }
                }

                if ((modifierNodeState.aggregateChildKindSet & 8) == 0) break;
                modifierNodeState = modifierNodeState.next;
            }
        }

        // Throws a NullPointerException when the search found no TargetNode.
        modifierNodeState2.getClass();
        Modifier3.ModifierNodeState node = ((TargetNode) modifierNodeState2).getNode();
        CoordinatorState coordinatorState = layoutNode.n();
        if (coordinatorState == null) {
            coordinatorState = new CoordinatorState();
        }
        return new NodeCoordinator(node, head, layoutNode, coordinatorState);
    }
}
