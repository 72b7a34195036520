/*
 * Pools ByteChunk objects in free lists striped by thread, with one AtomicReference slot per
 * stripe chosen from the thread id. A slot is taken by swapping in the emptyBuffer sentinel. A
 * thread that finds the sentinel bypasses the pool instead of waiting, and the taker writes the
 * list back. Each slot caps its list at 64 KiB.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class BufferPool {
    public static final ByteChunk emptyBuffer = new ByteChunk(new byte[0], 0, 0, false);
    public static final int slotMask;
    public static final AtomicReference<ByteChunk>[] slots;

    static {
        // With 4 processors, highestOneBit(7) gives 4 slots, and thread ids are masked with 3.
        int highestOneBit = Integer.highestOneBit((Runtime.getRuntime().availableProcessors() * 2) - 1);
        slotMask = highestOneBit;
        AtomicReference<ByteChunk>[] references = new AtomicReference[highestOneBit];
        for (int i = 0; i < highestOneBit; i++) {
            references[i] = new AtomicReference<>();
        }
        slots = references;
    }

    public static final void recycle(ByteChunk chunk) {
        // Only unlinked chunks may enter a list; shared chunks are dropped.
        if (chunk.next != null || chunk.previous != null) {
            Failures.throwIllegalArgument("Failed requirement.");
            return;
        }
        if (chunk.shared) {
            return;
        }
        int id = (int) (Thread.currentThread().getId() & (slotMask - 1));
        AtomicReference<ByteChunk>[] references = slots;
        AtomicReference<ByteChunk> reference = references[id];
        ByteChunk empty = emptyBuffer;
        ByteChunk head = reference.getAndSet(empty);
        if (head == empty) {
            return;
        }
        // The head's end holds the list's running byte count. Each pushed chunk records the head's
        // count plus 8192, so eight chunks reach 65536, and further chunks are not pooled while
        // the head is put back.
        int size = head != null ? head.end : 0;
        if (size >= 65536) {
            references[id].set(head);
        } else {
            chunk.next = head;
            chunk.start = 0;
            chunk.end = size + 8192;
            references[id].set(chunk);
        }
    }

    public static final ByteChunk obtain() {
        int id = (int) (Thread.currentThread().getId() & (slotMask - 1));
        AtomicReference<ByteChunk>[] references = slots;
        AtomicReference<ByteChunk> reference = references[id];
        ByteChunk empty = emptyBuffer;
        ByteChunk head = reference.getAndSet(empty);
        if (head == empty) {
            return new ByteChunk();
        }
        if (head == null) {
            references[id].set(null);
            return new ByteChunk();
        }
        references[id].set(head.next);
        head.next = null;
        head.end = 0;
        return head;
    }
}
