package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The client side of a remote service interface: its binder and interface {@code descriptor};
 * {@link #dispatchTransaction} sends a call and waits for the reply.
 */
public abstract class BinderProxyBase implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    protected BinderProxyBase(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    /** Sends {@code data} as call {@code code}; a remote failure is thrown here. Recycles both parcels. */
    public final void dispatchTransaction(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
