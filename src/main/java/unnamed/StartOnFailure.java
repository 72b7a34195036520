package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

/** Without an AppSet id collection starts all the same. */
public final class StartOnFailure implements OnFailureListener {
    public final CollectorStartAction whenCompleted;

    public StartOnFailure(CollectorStartAction whenCompleted) {
        this.whenCompleted = whenCompleted;
    }

    @Override
    public final void onFailure(Exception e) {
        whenCompleted.invoke();
    }
}
