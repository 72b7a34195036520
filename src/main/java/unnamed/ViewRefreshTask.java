/*
 * Runnable that walks every registered ComposeHostView while holding the lock of the shared
 * activeViews list. It posts a follow-up task to the message queue of each view that needs one, so
 * the view work runs later and outside the lock.
 */
package unnamed;

import android.os.Build;

public final class ViewRefreshTask implements Runnable {
    @Override
    public final void run() {
        ObjectArrayList views = ComposeHostView.activeViews;
        // Holding the lock keeps content and size consistent with each other for the whole loop.
        synchronized (views) {
            int sdkInt = Build.VERSION.SDK_INT;
            Object[] content = views.content;
            int size = views.size;
            // Below API 30 the layout bounds setting is re-read for every view.
            if (sdkInt < 30) {
                for (int i = 0; i < size; i++) {
                    ComposeHostView view = (ComposeHostView) content[i];
                    boolean old = view.getShowLayoutBounds();
                    Class<?> propertiesClass = ComposeHostView.propertiesClass;
                    view.setShowLayoutBounds(ComposeHostView.Companion.isShowingLayoutBounds());
                    // Only a view whose setting actually flipped gets a LayoutBoundsChangedTask.
                    // For example, a view that read false before and reads false again gets
                    // nothing.
                    if (old != view.getShowLayoutBounds()) {
                        LayoutBoundsChangedTask refresh = new LayoutBoundsChangedTask(view);
                        view.post(refresh);
                    }
                }
            } else {
                // From API 30 onward, every view gets a ScreenRefreshTask without any comparison.
                for (int i = 0; i < size; i++) {
                    ComposeHostView view = (ComposeHostView) content[i];
                    view.post(new ScreenRefreshTask(view));
                }
            }

            Unit unit = Unit.INSTANCE;
        }
    }
}
