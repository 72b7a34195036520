package unnamed;

import android.content.Context;
import android.view.ViewTreeObserver;

import com.belmevik.workslogin.ui.login.step2.LoginStep2Fragment;

/**
 * Reports the keyboard as open to the view model only when its bottom inset overlaps the screen by
 * more than a fifth of the display height.
 */
public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LoginStep2Fragment fragment;
    public final ny0 rootView;

    public KeyboardVisibilityListener(LoginStep2Fragment fragment, ny0 rootView) {
        this.fragment = fragment;
        this.rootView = rootView;
    }

    @Override
    public final void onGlobalLayout() {
        LoginStep2Fragment loginStep2Fragment = this.fragment;
        Context context = loginStep2Fragment.f();
        // Without a context the display height is unavailable, so nothing is reported.
        if (context == null) {
            return;
        }

        re8 insets = y68.e.a(this.rootView);
        int i = 0;
        if (insets == null || !insets.a.u(8)) {
            i = 0;
        } else {
            int keyboardBottom = insets.a.i(8).d;
            int barsBottom = insets.a.i(519).d;
            // A negative difference leaves the overlap at 0.
            int overlap = keyboardBottom - barsBottom;
            if (overlap >= 0) {
                i = overlap;
            }
        }

        // More than 20% of the height counts as open, e.g. above 480 px on a 2400 px display.
        boolean isOpenKeyboard = i > ((int) (context.getResources().getDisplayMetrics().heightPixels * 0.2d));

        loginStep2Fragment.getViewModel().keyboardVisible.i(isOpenKeyboard);
    }
}
