/*
 * Keeps process-wide counts of started and resumed activities in a shared ProcessLifecycleTracker
 * and turns them into lifecycle events on its registry. Before each activity is created, a nested
 * callback is registered on it that counts post-started and post-resumed events, while this class
 * counts pauses and stops. When no activity is resumed, the pause is delayed 700 ms, and a resume
 * within that time cancels it. ON_START and ON_STOP fire only when the started count moves between
 * 0 and 1, and only while the matching pending flag is set.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.Lifecycle

class ProcessLifecycleCallbacks(
    private val owner: ProcessLifecycleTracker
) : EmptyActivityCallbacks() {

    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        // A new nested callback is registered for each activity that is created, so each activity
        // counts its own starts and resumes.
        activity.registerActivityLifecycleCallbacks(ProcessLifecycleActivityCallbacks(owner))
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityPaused(activity: Activity) {
        owner.resumedCounter--
        if (owner.resumedCounter == 0) {
            // Example: activity A pauses and activity B resumes within 700 ms, so the posted pause
            // is removed and never runs.
            owner.handler!!.postDelayed(owner.delayedPause, 700)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        owner.startedCounter--
        if (owner.startedCounter == 0 && owner.resumePending) {
            owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            owner.stopPending = true
        }
    }

    class ProcessLifecycleActivityCallbacks(
        private val owner: ProcessLifecycleTracker
    ) : EmptyActivityCallbacks() {

        override fun onActivityPostResumed(activity: Activity) {
            owner.resumedCounter++
            if (owner.resumedCounter == 1) {
                // When resumePending is set, ON_RESUME is sent; otherwise the pause posted at a
                // count of zero is cancelled, so a quick switch sends no events.
                if (owner.resumePending) {
                    owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
                    owner.resumePending = false
                } else {
                    owner.handler!!.removeCallbacks(owner.delayedPause)
                }
            }
        }

        override fun onActivityPostStarted(activity: Activity) {
            owner.startedCounter++
            if (owner.startedCounter == 1 && owner.stopPending) {
                owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
                owner.stopPending = false
            }
        }
    }

}
