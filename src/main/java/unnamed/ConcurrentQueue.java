/*
 * Linked queue behind RxJava's SimpleQueue in which producers atomically swap a new node into tail
 * and then link the old tail to it, while poll moves head forward to the next node. Head and tail
 * start on one shared empty node, and the node head points to always has its value already taken.
 * The queue is therefore empty exactly when head and tail are the same node.
 */
package unnamed;

import io.reactivex.internal.fuseable.SimpleQueue;

import java.util.concurrent.atomic.AtomicReference;

public final class ConcurrentQueue<T> implements SimpleQueue<T> {

    public final AtomicReference<Node<T>> tail =
            new AtomicReference<>();

    public final AtomicReference<Node<T>> head =
            new AtomicReference<>();

    public ConcurrentQueue() {
        Node<T> dummy = new Node<>();
        head.lazySet(dummy);
        Node<T> oldDummy =
                tail.getAndSet(dummy);
    }

    @Override
    public final void clear() {
        T readValue;
        do {
            readValue = poll();
        } while (readValue != null && !isEmpty());
    }

    @Override
    public final boolean isEmpty() {
        return head.get() == tail.get();
    }

    @Override
    public final boolean offer(T value) {
        // Null is refused because poll uses null to mean that nothing is available.
        if (value == null) {
            Logger.error("Null is not a valid element");
            return false;
        }
        Node newNode = new Node<>(0);
        newNode.value = value;
        Node temp =
                tail.getAndSet(newNode);
        // The old tail is linked only after the tail swap, so for a moment tail is ahead of the
        // chain; poll covers this gap by spinning.
        temp.lazySet(newNode);
        return true;
    }

    @Override
    public final boolean offer(T v1, T v2) {
        // A null v1 returns false without adding v2, but if only v2 is null then v1 stays queued.
        return offer(v1) && offer(v2);
    }

    @Override
    public final T poll() {
        Node<T> frontNode =
                head.get();
        Node<T> nextNode =
                frontNode.get();
        if (nextNode != null) {
            Object value = nextNode.value;
            // Clearing the value lets this node serve as the new empty head without keeping the
            // element reachable.
            nextNode.value = null;
            head.lazySet(nextNode);
            return (T) value;
        } else if (frontNode != tail.get()) {
            // Tail has moved but the producer has not yet linked its node, so this spins until the
            // link appears.
            while ((Node) (nextNode = frontNode.get()) == null) {
            }
            Object retVal =
                    nextNode.value;
            nextNode.value = null;
            head.lazySet(nextNode);
            return (T) retVal;
        }
        return null;
    }

    public static final class Node<E> extends AtomicReference<Node<E>> {

        public E value;

        public Node() {
        }

        public Node(int i) {
        }
    }
}
