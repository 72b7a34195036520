/*
 * Exposes methods to page JavaScript in a login WebView and forwards them to a
 * LoginDefaultWebViewFragment. Most calls go straight to the fragment. openBrowser and close hop
 * to the main thread through UiThread.post, because WebView invokes bridge methods on a background
 * thread. openSystemBrowser checks its JSON input and launches a coroutine in the fragment's
 * lifecycle scope. It logs each rejected or failed input instead of throwing back into JavaScript.
 */
package unnamed;

import android.webkit.JavascriptInterface;

import com.belmevik.workslogin.model.OpenSystemBrowserModel;
import com.google.gson.JsonSyntaxException;

import androidx.fragment.app.FragmentActivity;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;

public final class LoginWebInterface implements WebInterface {

    /**
     * The constructor sets both fields to the same fragment.
     */
    public final LoginDefaultWebViewFragment loginHandler;
    public final LoginDefaultWebViewFragment delegate;

    public LoginWebInterface(LoginDefaultWebViewFragment loginHandler) {
        this.loginHandler = loginHandler;
        this.delegate = loginHandler;
    }

    @JavascriptInterface
    @Override
    public void bmcLogin(String url) {
        delegate.bmcLogin(url);
    }

    @JavascriptInterface
    @Override
    public void linkOtherLogin(String mailId, boolean b, String location) {
        delegate.linkOtherLogin(mailId, b, location);
    }

    @JavascriptInterface
    @Override
    public void didFinishConnect2StepVerify(boolean b) {
        delegate.didFinishConnect2StepVerify(b);
    }

    @JavascriptInterface
    @Override
    public void loginOtherMethod() {
        delegate.loginOtherMethod();
    }

    @JavascriptInterface
    @Override
    public void openJoinAccountOptions(String jsonData) {
        delegate.openJoinAccountOptions(jsonData);
    }

    @JavascriptInterface
    public void openBrowser(final String link) {
        // A fragment that is no longer attached has no activity, so the request is dropped.
        final FragmentActivity data = loginHandler.getActivity();
        if (data == null) {
            return;
        }
        UiThread.post(new OpenBrowserTask(data, link));
    }

    @JavascriptInterface
    public void close() {
        // Copied to a local so the posted lambda captures the fragment rather than this bridge.
        final LoginDefaultWebViewFragment delegate = this.delegate;
        UiThread.post(() -> LoginDefaultWebViewFragment.onClose(delegate));
    }

    @JavascriptInterface
    public void join(final String accountId, final String socialCode) {

    }

    @JavascriptInterface
    public void clearWebView() {

    }

    @JavascriptInterface
    public void openSystemBrowser(String jsonData) {
        LoginDefaultWebViewFragment context = this.delegate;
        LogLevel error = LogLevel.ERROR;
        Logger3 logger = LoginBaseFragment.LOG;

        try {
            LogLevel warn = LogLevel.WARN;
            String tag;

            // Blank input is only logged at warn level, and nothing is launched.
            if (StringUtils2.isBlank(jsonData)) {
                tag = logger.tag;
                // Each logging call sits in its own try block, so a logging failure is printed and
                // never changes the return path.
                try {
                    if (Logger3.isEnabled(warn)) {
                        Logger3.log(warn, tag, null, "Empty JSON provided to openSystemBrowser");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }

            OpenSystemBrowserModel model = (OpenSystemBrowserModel) new dv2().b(
                    OpenSystemBrowserModel.class, jsonData);

            if (model != null) {
                String url = model.getUrl();
                // A missing or blank url falls through to the warn message below.
                if (url != null && !StringUtils2.isBlank(url)) {
                    CoroutineScope owner = LifecycleScopes.of(context);
                    CoroutineExceptionHandler.Key handler = CoroutineExceptionHandler.Key;

                    // The job runs in the fragment's lifecycle scope with LoginManager's exception
                    // handler attached. The method returns without waiting for it.
                    CoroutineStarter.launch(owner, new LoginManager.LoginExceptionHandler(handler), null,
                            new OpenBrowserJob(model, context, null), 2);
                    return;
                }
            }

            tag = logger.tag;
            try {
                if (Logger3.isEnabled(warn))
                    Logger3.log(warn, tag, null, "Parsed OpenSystemBrowserModel or url is null");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;

        } catch (JsonSyntaxException e) {
            // Syntax and argument errors are logged with the raw JSON and the exception. Any other
            // exception is logged without the input.
            String tag = logger.tag;
            try {
                if (Logger3.isEnabled(error)) {
                    Logger3.log(error, tag, e, "Invalid JSON format in openSystemBrowser: " + jsonData);
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            return;
        } catch (IllegalArgumentException e) {
            String tag = logger.tag;
            try {
                if (Logger3.isEnabled(error)) {
                    Logger3.log(error, tag, e, "Illegal argument provided to openSystemBrowser: " + jsonData);
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            return;
        } catch (Exception e) {
            String tag = logger.tag;
            try {
                if (Logger3.isEnabled(error)) {
                    Logger3.log(error, tag, e, "Unexpected error in openSystemBrowser");
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            return;
        }
    }
}
