/*
 * Launches the given intent through the fragment's login launcher and then logs the request nonce
 * at debug level. If no activity can handle the intent, it logs an error and, when the fragment
 * still has a context, shows a dialog whose confirm button is handled by a ConfirmDialogListener
 * bound to the same fragment. Failures inside logging are printed and swallowed, so they never
 * stop the launch or the dialog.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.naver.whaleclass.R;
import com.belmevik.workslogin.ui.login.step2.LoginStep2Fragment;

public final class BmcLaunchRunnable implements Runnable {
    public final LoginStep2Fragment fragment;
    public final Intent intent;
    public final LoginRequest loginRequest;

    public BmcLaunchRunnable(LoginStep2Fragment fragment, Intent intent, LoginRequest loginRequest) {
        this.fragment = fragment;
        this.intent = intent;
        this.loginRequest = loginRequest;
    }

    @Override
    public final void run() {
        final LoginStep2Fragment fragment = this.fragment;
        final Intent intent = this.intent;
        final LoginRequest loginRequest = this.loginRequest;
        Logger3 logger = LoginStep2Fragment.logger;
        // Fetched before the try so the catch branch can use it.
        LogLevel errorLevel = LogLevel.ERROR;
        try {
            fragment.loginLauncher.launch(intent);
            LogLevel debugLevel = LogLevel.DEBUG;
            String tag = logger.tag;
            // By this point the launch has already succeeded, so a logging failure only prints its
            // stack trace.
            try {
                if (Logger3.isLoggable(debugLevel)) {
                    Logger3.log(debugLevel, tag, null, "[WorksLoginSDK] BMC intent launched with nonce: " + loginRequest.getNonce());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (ActivityNotFoundException e) {
            String tag = logger.tag;
            try {
                if (Logger3.isLoggable(errorLevel)) {
                    Logger3.log(errorLevel, tag, e, "[WorksLoginSDK] BMC app is not installed");
                }
            } catch (Exception logError) {
                logError.printStackTrace();
            }
            Context context = fragment.getContext();
            // The context is null when the fragment is detached; the failure is then only logged
            // and no dialog is shown.
            if (context != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(R.string.login_step1_app_not_installed_title_ppp);
                builder.setMessage(R.string.login_step1_app_not_installed_desc_ppp);
                // Back press and outside taps do not close the dialog, so the user must press
                // confirm.
                builder.setCancelable(false);
                builder.setPositiveButton(R.string.login_com_confirm, new ConfirmDialogListener(fragment));
                builder.create().show();
            }
        }
    }
}
