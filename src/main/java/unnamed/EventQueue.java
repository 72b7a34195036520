package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The entries of one delivery type waiting to be sent, kept in memory and in the type's LogTable
 * so that they outlive the process. deliver sends them as one batch and removes them.
 */
public final class EventQueue {
    /** The delivery types: EVENT posts to /event, ANONYMOUS to /anonymous. */
    public enum EventType {
        EVENT,
        ANONYMOUS
    }

    public final EventType type;
    public final LogTable table;
    public final List<EventEntry> entries;

    public EventQueue(Context context, EventType type) {
        this.type = type;
        this.table = new LogTable(context, type.name());
        this.entries = Collections.synchronizedList(new ArrayList<>(table.getEntries()));
    }

    public final void add(EventEntry entry) {
        table.truncate();
        entry.id = table.insertEntry(entry);
        entries.add(entry);
    }

    /** A batch that could not be sent stays queued, and the caller retries after an interruption. */
    public final void deliver(EventDeliveryManager.DeliveryTask task) throws InterruptedException {
        ArrayList<EventEntry> batch;
        synchronized (entries) {
            batch = new ArrayList<>(entries);
        }
        try {
            task.sendBatch(batch, type);
        } catch (Exception e) {
            InterruptedException interrupted = new InterruptedException("delivery failed");
            interrupted.initCause(e);
            throw interrupted;
        }
        ArrayList<Long> ids = new ArrayList<>(batch.size());
        for (EventEntry entry : batch) {
            ids.add(entry.id);
        }
        entries.removeAll(batch);
        table.deleteEntries(ids);
    }
}
