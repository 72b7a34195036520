package unnamed;

import android.content.Context;
import android.view.WindowManager;

/** A shrunk name: window metrics from the window manager's current metrics (API 30 and above). */
public final class gg8 implements eg8 {
    public static final gg8 a = new gg8();

    @Override
    public ag8 a(Context context, ok1 density) {
        WindowManager windowManager = context.getSystemService(WindowManager.class);
        return new ag8(windowManager.getCurrentWindowMetrics().getBounds(), density.a(context));
    }
}
