/*
 * Immutable singly linked node that pairs a ChainElement with the node that follows it.
 */
package unnamed;

public final class LinkedNode {
    public final ChainElement value;

    public final LinkedNode next;

    public LinkedNode(ChainElement value, LinkedNode next) {
        this.value = value;
        this.next = next;
    }
}
