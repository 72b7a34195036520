package unnamed;

import android.content.Context;

import com.google.android.gms.appset.AppSet;
import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.tasks.Tasks;

/** The shrunk name of the Play services AppSet id client ({@code AppSet.getClient(context)}). */
public final class bv8 {
    public final AppSetIdClient client;

    public bv8(Context context) {
        this.client = AppSet.getClient(context);
    }

    /** getAppSetIdInfo(). */
    public nh7<tr> a() {
        return new xv8<>(client.getAppSetIdInfo().onSuccessTask(info -> Tasks.forResult(new tr(info.getId(), info.getScope()))));
    }
}
