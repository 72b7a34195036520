/*
 * Holds the names needed to bind the advertising id service and talks to that service over a raw
 * binder. Connection hands the binder from the binding callback to a thread waiting on its queue.
 * AdIdInterface then writes the interface descriptor into each request parcel and calls the
 * service by transaction code. AdIdInfo carries the id that is read back.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Reads the advertising id from Play services' advertising id service over its binder, as
 * TrackerClient.updateAdId binds it.
 */
public final class AdIdClient {
    public static final String tag = "AdIdClient";
    public static final String playServicesPackage = "com.android.vending";
    public static final String bindAction = "com.google.android.gms.ads.identifier.service.START";
    public static final String bindPackage = "com.google.android.gms";
    public static final String descriptor = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

    private AdIdClient() {
    }

    /** Hands the bound binder to the thread waiting in binders. */
    public static final class Connection implements ServiceConnection {
        public boolean used;
        /**
         * Capacity 1: offer never blocks the callback thread, and a binder that arrives while one
         * is still queued is dropped.
         */
        public final LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>(1);

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            binders.offer(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }

    /** The service's calls: 1 getId, 2 isLimitAdTrackingEnabled. */
    public static final class AdIdInterface {
        public final IBinder binder;

        public AdIdInterface(IBinder binder) {
            this.binder = binder;
        }

        public String getId() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(descriptor);
                binder.transact(1, data, reply, 0);
                // Rethrows any exception the service wrote into the reply, before the result is
                // read.
                reply.readException();
                return reply.readString();
            } finally {
                // Both parcels go back to the pool whether the call returns or throws.
                reply.recycle();
                data.recycle();
            }
        }

        public boolean isLimitAdTrackingEnabled() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(descriptor);
                // An int 1 follows the token as the call's only argument.
                data.writeInt(1);
                binder.transact(2, data, reply, 0);
                reply.readException();
                // Any nonzero reply int counts as true.
                return reply.readInt() != 0;
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
    }

    public static final class AdIdInfo {
        public final String id;

        public AdIdInfo(String id) {
            this.id = id;
        }
    }
}
