/*
 * A concrete binder wrapper that passes its binder and descriptor unchanged to BinderInterface.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy extends BinderInterface {
    public BinderProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
