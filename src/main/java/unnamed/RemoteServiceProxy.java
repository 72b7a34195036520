/*
 * Client-side Binder proxy for a remote service. Each method fills a Parcel with the interface
 * token and the callback binder, and the two request methods add the request after it. The parcel
 * then goes to dispatchTransaction with a transaction code for that method.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy extends BinderProxyBase implements RemoteServiceApi {
    public RemoteServiceProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    @Override
    public final void sendRequest(RequestCallback callback, ServiceRequest request) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        int marker = ParcelHelper.marker;
        data.writeStrongBinder(callback);
        // The 1 marks a non-null parcelable that follows, the layout AIDL-generated code expects
        // on the receiving side.
        data.writeInt(1);
        request.writeToParcel(data, 0);
        dispatchTransaction(data, 2);
    }

    @Override
    public final void performOperation(OperationCallback callback, OperationRequest request) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        int marker = ParcelHelper.marker;
        data.writeStrongBinder(callback);
        data.writeInt(1);
        request.writeToParcel(data, 0);
        dispatchTransaction(data, 1);
    }

    @Override
    public final void requestStatus(StatusCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        int marker = ParcelHelper.marker;
        data.writeStrongBinder(callback);
        dispatchTransaction(data, 3);
    }
}
