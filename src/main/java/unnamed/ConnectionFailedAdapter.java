/*
 * Passes a BaseGmsClient connection failure on to the wrapped ConnectionFailedListener. The
 * ConnectionResult goes through unchanged, so the listener can read its error code or resolution.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

/** Hands a base client's connection failure on to {@link ConnectionFailedListener}. */
public final class ConnectionFailedAdapter implements BaseGmsClient.BaseOnConnectionFailedListener {
    public final ConnectionFailedListener listener;

    public ConnectionFailedAdapter(ConnectionFailedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        this.listener.onConnectionFailed(result);
    }
}
