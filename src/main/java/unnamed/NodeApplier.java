/*
 * Describes how a tree of nodes is edited from a current position: insertion top-down or
 * bottom-up, stepping down and up, removing, moving and clearing children. Default methods add a
 * start hook, a way to apply a block to the current node, and an up step that notifies a
 * NodeCallback.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface NodeApplier<N> {
    N getCurrent();

    void insertTopDown(int i, N n);

    void insertBottomUp(int i, N n);

    void down(N node);

    void remove(int i, int i2);

    void move(int i, int i2, int i3);

    void clear();

    default void onBeginChanges() {
    }

    /**
     * The block receives the current node first and the referent second.
     */
    default void applyToCurrent(Object referent, Function2 block) {
        block.invoke(getCurrent(), referent);
    }

    /**
     * Only a current node that implements NodeCallback gets onReuse; any other node, including
     * null, leaves up with nothing to do.
     */
    default void up() {
        Object currentOrNull = getCurrent();
        NodeCallback callback = currentOrNull instanceof NodeCallback ? (NodeCallback) currentOrNull : null;
        if (callback != null) {
            callback.onReuse();
        }
    }
}
