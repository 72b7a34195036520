/*
 * Declares three binder calls to a remote service. Each passes the callback the service answers
 * through, and each may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** A remote service's calls (see {@link RemoteServiceProxy}). */
public interface RemoteServiceApi extends IInterface {
    void sendRequest(RequestCallback callback, ServiceRequest request) throws RemoteException;

    void performOperation(OperationCallback callback, OperationRequest request) throws RemoteException;

    void requestStatus(StatusCallback callback) throws RemoteException;
}
