/*
 * Callable that loads a raw resource for Lottie. It prefers the weakly held context and falls back
 * to the strongly held one when the weak reference has been cleared.
 */
package unnamed;

import com.airbnb.lottie.LottieResult;

import android.content.Context;
import android.content.res.Resources;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public final class RawResourceLoader implements Callable {
    public final WeakReference contextRef;
    public final Context fallbackContext;
    public final int resId;

    public RawResourceLoader(WeakReference contextRef, Context fallbackContext, int resId) {
        this.contextRef = contextRef;
        this.fallbackContext = fallbackContext;
        this.resId = resId;
    }

    @Override
    public final Object call() throws Exception {
        Context context = (Context) this.contextRef.get();
        // The fallback context keeps loading possible after the preferred context has been
        // collected.
        if (context == null) {
            context = this.fallbackContext;
        }
        int resId = this.resId;
        try {
            return af4.b(context.getResources().openRawResource(resId), af4.e(context, resId));
        } catch (Resources.NotFoundException e) {
            return new LottieResult<>(e);
        }
    }
}
