/*
 * Platform hooks that keep an Android Context and add Android-specific steps around the
 * superclass's behaviour. On construction, the device-supported validators are picked into d.
 * Trust-root and SSL-context creation are flagged to StrictMode as slow calls before delegating to
 * the superclass. On API 30 and newer, leak tracking uses android.util.CloseGuard: d() opens a
 * guard and e() warns if it was never closed. Below API 30 both methods defer to the superclass.
 */
package okhttp3.internal.platform;

import android.content.Context;
import android.os.Build;
import android.os.StrictMode;
import android.util.CloseGuard;

import java.util.ArrayList;
import java.util.Iterator;

import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;

import unnamed.ArrayUtil;
import unnamed.Function2;
import unnamed.PlatformHooks;
import unnamed.PrimaryAdapterFactory;
import unnamed.SecondaryAdapterFactory;
import unnamed.StandardValidator;
import unnamed.TertiaryAdapterFactory;
import unnamed.TrustRoots;
import unnamed.Validator;
import unnamed.Validator2;

public final class a extends c implements PlatformHooks {
    /**
     * Stays null until b(Context) is called; a() returns whatever was last stored.
     */
    public Context c;
    public final ArrayList d;


    public a() {
        // On SDK below 37 the first slot is null instead of a Validator2; the remaining candidates
        // keep this order.
        ArrayList candidates = ArrayUtil.filterNotNull(new Validator[]{Build.VERSION.SDK_INT >= 37 ? new Validator2() : null, new StandardValidator(), new Function2(PrimaryAdapterFactory.FACTORY), new Function2(SecondaryAdapterFactory.FACTORY), new Function2(TertiaryAdapterFactory.FACTORY)});
        ArrayList arrayList = new ArrayList();
        Iterator it = candidates.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Only candidates reporting isSupported() are kept, in candidate order, so d can be
            // shorter than the candidate list.
            if (((Validator) next).isSupported()) {
                arrayList.add(next);
            }
        }
        this.d = arrayList;
    }

    @Override
    public final Context a() {
        return this.c;
    }

    @Override
    public final void b(Context context) {
        this.c = context;
    }


    @Override
    public final TrustRoots c(X509TrustManager trustManager) {
        // Lets a StrictMode policy that detects custom slow calls report this call, then delegates
        // to the superclass.
        StrictMode.noteSlowCall("buildTrustRootIndex");
        return super.c(trustManager);
    }

    @Override
    public final Object d() {
        // CloseGuard is public API from API 30; the opened guard records the close call expected
        // from the caller.
        if (Build.VERSION.SDK_INT >= 30) {
            CloseGuard closeGuard = new CloseGuard();
            closeGuard.open("response.body().close()");
            return closeGuard;
        }
        return super.d();
    }

    @Override
    public final void e(Object obj, String str) {
        // obj must be the object d() returned on the same SDK level, since on API 30+ it is cast
        // to CloseGuard.
        if (Build.VERSION.SDK_INT >= 30) {
            ((CloseGuard) obj).warnIfOpen();
        } else {
            super.e(obj, str);
        }
    }


    @Override
    public final SSLContext f() {
        // Marked as a slow call for StrictMode before the superclass builds the context.
        StrictMode.noteSlowCall("newSSLContext");
        return super.f();
    }
}
