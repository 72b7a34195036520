/*
 * Runnable that looks up the host activity's content view and asks it to reapply window insets,
 * first attaching an InsetsListener through y68.d.c on SDK 35 or newer.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import java.util.WeakHashMap;

public final class InsetsApplier implements Runnable {
    public final FontScaleLockedActivity host;

    public InsetsApplier(FontScaleLockedActivity activity) {
        this.host = activity;
    }

    @Override
    public final void run() {
        FontScaleLockedActivity activity = this.host;
        int flags = FontScaleLockedActivity.DEFAULT_FLAGS;

        ViewGroup vg = (ViewGroup)activity.findViewById(android.R.id.content);

        // Without a content view nothing happens, including the insets request.
        if (vg != null) {
            if (Build.VERSION.SDK_INT >= 35) {
                InsetsListener listener = new InsetsListener();
                WeakHashMap<View, q88> viewMap = y68.a;
                y68.d.c(vg, listener);
            }
            WeakHashMap<View, q88> viewMap = y68.a;
            vg.requestApplyInsets();
        }
    }
}
