package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.Tasks;

/**
 * Stands in for the AppSet id client of play-services-appset ({@code AppSet.getClient(context)}),
 * which is not on the build's class path. It answers as a device without the AppSet service: the
 * task fails, so the caller goes on without an AppSet id.
 */
public final class bv8 {
    public final Context context;

    public bv8(Context context) {
        this.context = context;
    }

    /** getAppSetIdInfo(). */
    public nh7<tr> a() {
        return new xv8<>(Tasks.<tr>forException(new IllegalStateException("AppSet API is not available")));
    }
}
