/*
 * Passes Play services' BaseGmsClient connection events on to the wrapped ConnectionCallbacks:
 * connected and suspended events, unchanged.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.internal.BaseGmsClient;

/** Hands a base client's connection events on to {@link ConnectionCallbacks}. */
public final class ConnectionCallbacksAdapter implements BaseGmsClient.BaseConnectionCallbacks {
    public final ConnectionCallbacks callbacks;

    public ConnectionCallbacksAdapter(ConnectionCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        // The hint Bundle may be null and is passed on as received.
        this.callbacks.onConnected(connectionHint);
    }

    @Override
    public void onConnectionSuspended(int cause) {
        this.callbacks.onConnectionSuspended(cause);
    }
}
