/*
 * Unwraps ContextWrapper layers to find an Activity or InputMethodService, then returns an ag8 of
 * bounds and density from ok1Var. For an Activity, bounds come from n50.b on API 30 and above, or
 * from m50.b below. For an InputMethodService or Application, bounds span the real size of the
 * default display. Any other context passes an error message to f70.a and returns null.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.graphics.Rect;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

// Computes the current window bounds and density for a context
public final class WindowBoundsProvider implements eg8 {

    public static final WindowBoundsProvider INSTANCE = new WindowBoundsProvider();

    @Override
    public ag8 a(Context context, ok1 ok1Var) {
        Context c = context;
        // Unwrap to an Activity or InputMethodService; fall back to the original context otherwise
        while (true) {
            if (!(c instanceof ContextWrapper)) {
                // Reaching a non-wrapper resets c to the original context. An Application unwraps
                // to its base context, which is not a ContextWrapper, so c returns to the
                // Application and takes the display branch.
                c = context;
                break;
            }
            if (c instanceof Activity || c instanceof InputMethodService) {
                break;
            }
            ContextWrapper wrapper = (ContextWrapper) c;
            if (wrapper.getBaseContext() == null) {
                // A wrapper with a null base context stops the walk at that wrapper, which is then
                // classified as it stands.
                break;
            }
            c = wrapper.getBaseContext();
            c.getClass();
        }

        if (c instanceof Activity) {
            Activity paramActivity = (Activity) c;
            k50.a_4.getClass();
            Rect r = (Build.VERSION.SDK_INT >= 30 ? n50.b : m50.b).a(paramActivity);
            j50 bounds = new j50(r);
            float density = ok1Var.a(paramActivity);
            return new ag8(bounds, density);
        } else if ((c instanceof InputMethodService) || (c instanceof Application)) {
            // The window service is looked up on the original context, not the unwrapped one.
            Object windowService = context.getSystemService("window");
            windowService.getClass();
            WindowManager windowManager = (WindowManager) windowService;
            Display display = windowManager.getDefaultDisplay();
            display.getClass();
            Point size = new Point();
            display.getRealSize(size);
            int width = size.x;
            int height = size.y;
            // getRealSize gives the full display size, so a 1080 by 2400 display yields Rect(0, 0,
            // 1080, 2400).
            Rect displayRect = new Rect(0, 0, width, height);
            float density = ok1Var.a(context);
            return new ag8(displayRect, density);
        } else {
            f70.a("Must provide a UiContext or Application Context");
            return null;
        }
    }
}
