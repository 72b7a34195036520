/*
 * Content callback for a login web-view fragment. When the composer says to run, it reads the
 * toolbar and navigation-bar flags from the fragment's arguments, plus the web view and its back
 * and forward state. It then builds or reuses six callbacks bound to the fragment and passes them
 * all to WebViewContent. Each callback is kept in the composer's remembered values and rebuilt
 * only when the fragment has changed or nothing is stored yet. When the composer says not to run,
 * the group is skipped.
 */
package unnamed;

import android.os.BaseBundle;
import android.webkit.WebView;

public final class WebViewContentLambda implements BinaryFunction {
    public final LoginWebViewFragment fragment;

    public WebViewContentLambda(LoginWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        // Bit 0 of the flags is passed as the first argument. The second is true unless the low
        // two bits equal 2, so flags 2 give false while 0 and 3 give true.
        int changedFlags = (Integer) changedArg;
        boolean useNavigationBar = false;
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            LoginWebViewFragment loginWebViewFragment = this.fragment;
            BaseBundle args = loginWebViewFragment.arguments;
            // A missing arguments bundle makes both flags false, and a missing key also reads as
            // false, which is BaseBundle.getBoolean's default.
            boolean useToolbar = args != null ? args.getBoolean("USE_TOOLBAR") : false;
            BaseBundle navigationArgs = loginWebViewFragment.arguments;
            if (navigationArgs != null) {
                useNavigationBar = navigationArgs.getBoolean("USE_NAVIGATION_BAR");
            }
            WebView webView = loginWebViewFragment.getWebView();
            // Both states are cast to Boolean and unboxed, so their current values must be
            // non-null.
            boolean canGoBack = (Boolean) loginWebViewFragment.canGoBack.getValue();
            boolean canGoForward = (Boolean) loginWebViewFragment.canGoForward.getValue();
            boolean changed = composer.changed(loginWebViewFragment);
            Object rememberedValue = composer.rememberedValue();
            Object empty = UiComposer.Companion.EMPTY;
            // A new WebViewLambda3 is created and remembered only when the fragment changed or the
            // remembered value is EMPTY; otherwise the earlier instance is reused.
            if (changed || rememberedValue == empty) {
                rememberedValue = new WebViewLambda3(3, loginWebViewFragment);
                composer.updateRememberedValue(rememberedValue);
            }
            NoArgFunction noArgFunction = (NoArgFunction) rememberedValue;
            boolean changed2 = composer.changed(loginWebViewFragment);
            Object rememberedValue2 = composer.rememberedValue();
            // The same check-then-remember step is repeated for each of the remaining callbacks.
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new WebViewLambda1(1, loginWebViewFragment);
                composer.updateRememberedValue(rememberedValue2);
            }
            NoArgFunction noArgFunction2 = (NoArgFunction) rememberedValue2;
            boolean changed3 = composer.changed(loginWebViewFragment);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed3 || rememberedValue3 == empty) {
                rememberedValue3 = new WebViewLambda2(1, loginWebViewFragment);
                composer.updateRememberedValue(rememberedValue3);
            }
            NoArgFunction noArgFunction3 = (NoArgFunction) rememberedValue3;
            boolean changed4 = composer.changed(loginWebViewFragment);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed4 || rememberedValue4 == empty) {
                rememberedValue4 = new WebViewLambda4(2, loginWebViewFragment);
                composer.updateRememberedValue(rememberedValue4);
            }
            NoArgFunction noArgFunction4 = (NoArgFunction) rememberedValue4;
            boolean changed5 = composer.changed(loginWebViewFragment);
            Object rememberedValue5 = composer.rememberedValue();
            if (changed5 || rememberedValue5 == empty) {
                rememberedValue5 = new WebViewLambda5(loginWebViewFragment, 1);
                composer.updateRememberedValue(rememberedValue5);
            }
            NoArgFunction noArgFunction5 = (NoArgFunction) rememberedValue5;
            boolean changed6 = composer.changed(loginWebViewFragment);
            Object rememberedValue6 = composer.rememberedValue();
            if (changed6 || rememberedValue6 == empty) {
                rememberedValue6 = new WebViewLambda6(1, loginWebViewFragment);
                composer.updateRememberedValue(rememberedValue6);
            }
            // The six callbacks are passed in the order they were remembered: WebViewLambda3, then
            // 1, 2, 4, 5 and 6.
            WebViewComposables.WebViewContent(webView, useToolbar, useNavigationBar, canGoBack, canGoForward, noArgFunction, noArgFunction2, noArgFunction3, noArgFunction4, noArgFunction5, (NoArgFunction) rememberedValue6, composer, 3072);
        } else {
            // The fragment is not read on this path; the composer jumps to the end of the current
            // group.
            composer.skipToGroupEnd();
        }
        // Returns the unit value whether the content ran or was skipped.
        return UnitValue.INSTANCE;
    }
}
