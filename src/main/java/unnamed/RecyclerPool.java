/*
 * Resets a PooledBatch for reuse and returns it to its BatchPool. Each of the batch's first size
 * entries has its used markers and spans reset and both counters set back to -1; then the batch is
 * emptied, the pool's outstanding count is lowered when tracked, and the batch goes to the front
 * of the free list. activeCount counts recycle calls until close sets it to zero.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class RecyclerPool implements AutoCloseable {
    public static final RecyclerPool INSTANCE = new RecyclerPool();
    public static final AtomicInteger activeCount = new AtomicInteger(0);

    // Clears the batch's entries and hands it back to its pool
    public final void recycle(final PooledBatch batch) {
        RecyclerPool.activeCount.incrementAndGet();
        for (int length = batch.size, i = 0; i < length; ++i) {
            final BatchEntry entry = batch.entries[i];
            if (entry.lastMarker >= 0) {
                for (int j = 0, count = entry.lastMarker + 1; j < count; ++j) {
                    ((Marker) entry.markers.get(j)).getClass();
                }
                // A lastMarker of 4 or more means five or more markers were used, so the list is
                // swapped for a fresh list of four Marker(0); with lastMarker 3 the four existing
                // markers are kept. Spans below follow the same rule.
                if (entry.lastMarker >= 4) {
                    final ArrayList markers = new ArrayList(4);
                    for (int k = 0; k < 4; ++k) {
                        markers.add((Object) new Marker(0));
                    }
                    entry.markers = markers;
                }
                entry.lastMarker = -1;
            }
            if (entry.lastSpan >= 0) {
                for (int l = 0, count = entry.lastSpan + 1; l < count; ++l) {
                    final Span span = (Span) entry.spans.get(l);
                    span.first = null;
                    span.second = null;
                    span.position = -1;
                }
                if (entry.lastSpan >= 4) {
                    final ArrayList spans = new ArrayList(4);
                    for (int n = 0; n < 4; ++n) {
                        spans.add((Object) new Span(0));
                    }
                    entry.spans = spans;
                }
                entry.lastSpan = -1;
            }
        }
        batch.size = 0;
        final BatchPool pool = batch.pool;
        final rs freeBatches = pool.freeBatches;
        if (pool.tracksOutstanding) {
            final AtomicLong outstanding = pool.outstanding;
            if (outstanding != null) {
                outstanding.decrementAndGet();
            }
        }
        // A free list already holding 256 batches does not take this one back.
        if (freeBatches.m < 256) {
            freeBatches.addFirst((Object) batch);
        }
    }

    @Override
    public final void close() {
        RecyclerPool.activeCount.set(0);
    }
}
