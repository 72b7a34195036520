/*
 * Window.Callback that consumes nothing and changes nothing. Every dispatch and menu query returns
 * false, and the panel-view and action-mode factories return null. The lifecycle and state
 * notifications have empty bodies. The only work done is a getClass null check on the Menu or
 * MenuItem argument in the panel and menu callbacks, so passing null there throws instead of being
 * ignored.
 */
package unnamed;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

/**
 * Implementation of WindowCallback with all methods no-op'ed
 */
public final class NoOpWindowCallback implements Window.Callback {
    /**
     * false reports the event as not consumed, which holds for each dispatch method below.
     */
    @Override
    public final boolean dispatchGenericMotionEvent(MotionEvent event) {
        return false;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        return false;
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return false;
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return false;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public final boolean dispatchTrackballEvent(MotionEvent event) {
        return false;
    }

    @Override
    public final void onActionModeFinished(ActionMode mode) {
    }

    @Override
    public final void onActionModeStarted(ActionMode mode) {
    }

    @Override
    public final void onAttachedToWindow() {
    }

    @Override
    public final void onContentChanged() {
    }

    /**
     * A null Menu throws NullPointerException here, and false keeps the panel menu from being
     * shown.
     */
    @Override
    public final boolean onCreatePanelMenu(int featureId, Menu menu) {
        menu.getClass();

        return false;
    }

    /**
     * null lets the window use its default panel view.
     */
    @Override
    public final View onCreatePanelView(int featureId) {
        return null;
    }

    @Override
    public final void onDetachedFromWindow() {
    }

    @Override
    public final boolean onMenuItemSelected(int featureId, MenuItem item) {
        item.getClass();

        return false;
    }

    @Override
    public final boolean onMenuOpened(int featureId, Menu menu) {
        menu.getClass();

        return false;
    }

    @Override
    public final void onPanelClosed(int featureId, Menu menu) {
        menu.getClass();
    }

    /**
     * false means the panel is not displayed, after the same null check on menu.
     */
    @Override
    public final boolean onPreparePanel(int featureId, View view, Menu menu) {
        menu.getClass();

        return false;
    }

    /**
     * false means the search request is not handled.
     */
    @Override
    public final boolean onSearchRequested() {
        return false;
    }

    @Override
    public final void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
    }

    /**
     * null means this callback starts no action mode itself and leaves presentation to the system,
     * for both overloads.
     */
    @Override
    public final android.view.ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        return null;
    }

    @Override
    public final android.view.ActionMode onWindowStartingActionMode(ActionMode.Callback callback,
                                                                    int type) {
        return null;
    }

    @Override
    public final boolean onSearchRequested(SearchEvent searchEvent) {
        return false;
    }
}
