/*
 * Runnable whose kind chooses one of two jobs. Kind 0 clears an owner's hover-exit-pending flag,
 * then dispatches the stored hover event if it is a hover exit and logs a warning otherwise. Any
 * other kind saves a topic store's operations to shared preferences as one comma-joined string.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.MotionEvent;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kindCopy = this.kind;
        Object targetCopy = this.target;
        switch (kindCopy) {
            case 0:
                Owner window = (Owner) targetCopy;
                // The flag is cleared before the check, so it resets on both branches.
                window.hoverExitPending = false;
                MotionEvent event = window.pendingHoverEvent;
                // 10 is MotionEvent.ACTION_HOVER_EXIT; only an event with that action is
                // dispatched.
                if (event.getActionMasked() == 10) {
                    window.dispatchHoverEvent(event);
                    return;
                } else {
                    CoroutineErrors.logWarning("The ACTION_HOVER_EXIT event was not cleared.");
                    return;
                }
            default:
                TopicQueueStore store = (TopicQueueStore) targetCopy;
                // Joins under the lock of the operations collection, so code that also
                // synchronizes on it cannot change it during the write.
                synchronized (store.operations) {
                    SharedPreferences.Editor editor = store.preferences.edit();
                    StringBuilder sb = new StringBuilder();
                    // Each entry gets a trailing comma, so entries "a" and "b" store "a,b,", and
                    // an empty collection stores "".
                    for (String operation : store.operations) {
                        sb.append(operation);
                        sb.append(",");
                    }
                    // SharedPreferences.Editor.apply updates memory at once and writes to disk
                    // asynchronously, returning no success result.
                    editor.putString("topic_operation_queue", sb.toString()).apply();
                }
        }
    }
}
