/*
 * Disposable that lowers the tf8's counter t by one. When the counter reaches zero, it clears the
 * view's y68.d and de8 entries and removes the attach-state listener u.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewAttachDisposable implements oq1 {
    public final tf8 a;
    public final View b;

    public ViewAttachDisposable(tf8 abstractComposeView, View view) {
        this.a = abstractComposeView;
        this.b = view;
    }

    @Override
    public final void dispose() {
        tf8 abstractComposeView = this.a;
        int count = abstractComposeView.t - 1;
        abstractComposeView.t = count;
        // Cleanup runs only at the step that reaches exactly zero. For example, t = 2 needs two
        // dispose calls before the second one cleans up.
        if (count == 0) {
            WeakHashMap<View, InsetsValue> weakHashMap = y68.a;
            View view = this.b;
            y68.d.c(view, null);
            de8.a(view, null);
            view.removeOnAttachStateChangeListener(abstractComposeView.u);
        }
    }
}
