package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.belmevik.workslogin.model.Error
import com.belmevik.workslogin.model.LogoutResult

/*
 * The login info screen's callbacks (LoginInfoFragment, LoginInfoEventCollector).
 */

/**
 * The phone link page has closed. Nothing is read from its result: the fragment fetches the login
 * info again when it starts.
 */
internal class PhoneLinkResultCallback(private val fragment: LoginInfoFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) = Unit
}

/**
 * The two-step verification page has closed. Nothing is read from its result: the fragment fetches
 * the login info again when it starts.
 */
internal class TwoStepVerifyResultCallback(private val fragment: LoginInfoFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) = Unit
}

/**
 * The share-account list has closed. When another account was chosen there (RESULT_OK), the
 * screen closes with LOGOUT_RESULT = SuccessChangeAccount.
 */
internal class ModalResultCallback(private val fragment: LoginInfoFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val activity = fragment.activity ?: return
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("LOGOUT_RESULT", LogoutResult.SuccessChangeAccount))
        activity.finish()
    }
}

/** Shows the view model's error, when there is one, as a toast. */
internal class ErrorStateHandler(private val fragment: LoginInfoFragment) : (Error?) -> Unit {
    override fun invoke(error: Error?) {
        if (error != null) fragment.showErrorToast(error.message)
    }
}

/** A logout from the login info screen has ended; LoginInfoEventCollector closes the screen. */
internal class ViewLogoutSuccess : (LogoutResult) -> Unit {
    override fun invoke(result: LogoutResult) {
        val tag = LoginBaseViewModel.logger.tag
        try {
            if (Logger.isLoggable(LogLevel.INFO)) {
                Logger.log(LogLevel.INFO, tag, null, "[WorksLoginSDK] Logout from login info : $result")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/** A logout from the login info screen has failed: its description is shown as a toast. */
internal class ViewLogoutFailure(private val viewModel: LoginInfoViewModel) : (LogoutResult.Failure) -> Unit {
    override fun invoke(result: LogoutResult.Failure) {
        viewModel.postErrorToastEvent(result.error.message)
    }
}

/** The local half of a logout: the module's account leaves this device. */
internal object SessionLogout {
    fun logout(context: Context) {
        val session = LoginManager.getInstance(context).accountRepository
        session.getAccount()?.let { session.removeAccount(it) }
    }
}
