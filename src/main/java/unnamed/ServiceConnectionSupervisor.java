package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.GmsClientSupervisor;

/**
 * The one connection supervisor all service clients share: Play services' own
 * {@link GmsClientSupervisor}, which runs its callbacks on its own thread, not on {@code looper}.
 */
public final class ServiceConnectionSupervisor {
    public final GmsClientSupervisor supervisor;

    public ServiceConnectionSupervisor(Context context, Looper looper) {
        this.supervisor = GmsClientSupervisor.getInstance(context);
    }
}
