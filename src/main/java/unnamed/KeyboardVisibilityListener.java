/*
 * On each global layout, measures how far the bottom of the type-8 insets exceeds the bottom of
 * the type-519 insets. It publishes to the fragment's view model whether that gap is more than a
 * fifth of the screen height.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.belmevik.workslogin.ui.login.step2.LoginStep2Fragment;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LoginStep2Fragment fragment;
    public final View rootView;

    public KeyboardVisibilityListener(LoginStep2Fragment fragment, View rootView) {
        this.fragment = fragment;
        this.rootView = rootView;
    }

    @Override
    public final void onGlobalLayout() {
        LoginStep2Fragment loginStep2Fragment = this.fragment;
        Context context = loginStep2Fragment.getContext();
        // With the fragment detached there is no context, so the view model is left unchanged.
        if (context == null) {
            return;
        }

        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(this.rootView);
        int i = 0;
        // Missing insets, or type-8 insets that are not visible, count as a zero gap.
        if (insets == null || !insets.isVisible(8)) {
            i = 0;
        } else {
            int keyboardBottom = insets.getInsets(8).bottom;
            int barsBottom = insets.getInsets(519).bottom;
            int overlap = keyboardBottom - barsBottom;
            // A negative gap is treated as 0.
            if (overlap >= 0) {
                i = overlap;
            }
        }

        // With a 2000 px screen the threshold is 400: a gap of 700 sets true, and a gap of 300
        // sets false.
        boolean isOpenKeyboard = i > ((int) (context.getResources().getDisplayMetrics().heightPixels * 0.2d));

        loginStep2Fragment.getViewModel().keyboardVisible.setValue(isOpenKeyboard);
    }
}
