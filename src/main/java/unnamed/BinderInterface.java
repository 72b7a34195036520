package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** The client side of a binder interface: the remote binder and its interface descriptor. */
public class BinderInterface implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public BinderInterface(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
