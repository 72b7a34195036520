package unnamed;

import android.app.Activity;

/** Tasks posted for an activity, chosen by kind: 0 stops NTracker when the app goes to the background. */
public final class ActivityTask implements Runnable {
    public final int kind;
    public final Activity activity;

    public ActivityTask(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            NTrackerCore.Companion.stop(activity.getClass().getSimpleName());
        }
    }
}
