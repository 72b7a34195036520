package unnamed;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * Play services' {@link BaseGmsClient}, taking the connection supervisor, the availability check
 * and the listeners under their app names.
 */
public abstract class BaseServiceClient<T extends IInterface> extends BaseGmsClient<T> {
    protected BaseServiceClient(Context context, Looper looper, ServiceConnectionSupervisor supervisor, ApiAvailability availability,
                                int serviceId, ConnectionCallbacksAdapter callbacks, ConnectionFailedAdapter failedListener, String clientName) {
        super(context, looper, supervisor.supervisor, availability.availability, serviceId, callbacks, failedListener, clientName);
    }
}
