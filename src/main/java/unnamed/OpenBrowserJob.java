/*
 * Coroutine body that opens the model's URL outside the web view. It parses the URL and logs an
 * error and stops if the URI has no scheme or is not absolute. It logs a warning if the fragment's
 * activity is missing, finishing or destroyed. Otherwise it starts a custom tab intent for the
 * parsed URI on that activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.belmevik.workslogin.model.OpenSystemBrowserModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each invoke builds a fresh instance through create; the captured model and fragment are shared,
 * and nothing else carries over between runs.
 */
@SuspendDebugInfo(c = "com.belmevik.workslogin.ui.LoginDefaultWebViewFragment$openSystemBrowser$4", f = "LoginDefaultWebViewFragment.kt", l = {}, m = "invokeSuspend", v = 1)
public final class OpenBrowserJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final OpenSystemBrowserModel model;

    public final LoginDefaultWebViewFragment fragment;

    public OpenBrowserJob(OpenSystemBrowserModel openSystemBrowserModel, LoginDefaultWebViewFragment loginWebViewFragment, Continuation<? super OpenBrowserJob> continuation) {
        super(2, (Continuation) continuation);
        this.model = openSystemBrowserModel;
        this.fragment = loginWebViewFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OpenBrowserJob(this.model, this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OpenBrowserJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows first if the resumed result is a failure.
        ResultHolder.throwOnFailure(obj);
        OpenSystemBrowserModel openSystemBrowserModel = this.model;
        Uri parse = Uri.parse(openSystemBrowserModel.getUrl());
        String scheme = parse.getScheme();
        Logger3 logger = LoginBaseFragment.LOG;
        // Rejects an input such as "/path" because it has no scheme.
        if (scheme == null || scheme.length() == 0 || !parse.isAbsolute()) {
            LogLevel level = LogLevel.ERROR;
            String tag = logger.tag;
            try {
                // Catches errors from logging, so a logging failure does not end the coroutine
                // with an exception.
                if (Logger3.isLoggable(level)) {
                    Logger3.log(level, tag, null, "Invalid URI format: " + openSystemBrowserModel.getUrl());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            LoginDefaultWebViewFragment loginWebViewFragment = this.fragment;
            Activity activity = loginWebViewFragment.getActivity();
            // Fetches getActivity again before the destroyed check, so that check looks at the
            // current value.
            if (activity == null || activity.isFinishing() || (activity = loginWebViewFragment.getActivity()) == null || activity.isDestroyed()) {
                LogLevel level = LogLevel.WARN;
                String tag = logger.tag;
                try {
                    if (Logger3.isLoggable(level)) {
                        Logger3.log(level, tag, null, "Activity is not available for opening custom tab");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Fetches the activity a third time and null-checks it before use.
                Context context = this.fragment.getActivity();
                if (context != null) {
                    CustomTab customTab = new CustomTab.Builder().build();
                    // Puts the URI on the tab's intent and passes the tab's options bundle with
                    // the start call.
                    customTab.intent.setData(parse);
                    context.startActivity(customTab.intent, customTab.options);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
