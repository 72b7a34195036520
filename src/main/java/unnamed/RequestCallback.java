package unnamed;

import android.os.Binder;

/** The binder a remote service answers a {@link RemoteServiceApi} call through. */
public abstract class RequestCallback extends Binder {
}
