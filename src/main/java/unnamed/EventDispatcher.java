/*
 * Moves tracker events from an in-memory queue into durable storage, one event at a time.
 * Producers put TrackerEvents on eventQueue, and a DispatchTask run on executor drains it. The
 * constructor does not set executor, so it must be assigned before a DispatchTask starts.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Takes the offered events off eventQueue on its own thread, stores each as an entry of the
 * delivery manager's EVENT queue and wakes the delivery task.
 */
public final class EventDispatcher {
    public final Context context;
    public final EventDeliveryManager deliveryManager;
    public final LinkedBlockingQueue<TrackerEvent> eventQueue = new LinkedBlockingQueue<>();
    public ExecutorService executor;

    public EventDispatcher(Context context, EventDeliveryManager deliveryManager) {
        this.context = context;
        this.deliveryManager = deliveryManager;
    }

    public final class DispatchTask implements Runnable {
        @Override
        public final void run() {
            // Shutdown is checked only between events. A thread blocked in take leaves only when
            // an event arrives or the thread is interrupted, and an interrupt ends the task.
            while (!executor.isShutdown()) {
                TrackerEvent event;
                try {
                    event = eventQueue.take();
                } catch (InterruptedException e) {
                    return;
                }
                try {
                    // The -1 id is replaced by the LogTable row id when EventQueue.add stores the
                    // entry. retry is false because the event is new, not read back.
                    EventEntry entry = new EventEntry(event.timestamp, event.toJson().toString(), -1L, false);
                    // queues is indexed by enum ordinal, so it must hold one EventQueue per
                    // EventType in declaration order.
                    deliveryManager.queues[EventQueue.EventType.EVENT.ordinal()].add(entry);
                    deliveryManager.notifyWaiters();
                } catch (Exception e) {
                    Log.e("NTracker.".concat("k22"), "failed to dispatch event.", e);
                }
            }
        }
    }
}
