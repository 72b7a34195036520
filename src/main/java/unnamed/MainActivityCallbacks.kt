package unnamed

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.webkit.CookieManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContract
import android.content.Context
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import android.widget.Toast
import com.naver.whaleclass.MainActivity
import com.naver.whaleclass.R
import com.naver.whaleclass.common.WhaleClassPref
import com.naver.whaleclass.data.WhaleOnInfo
import kotlinx.coroutines.CoroutineScope
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// The small actions MainActivity hands to dialogs, calls and fragments.

/** A long value shared by the activity's instances. */
class LongHolder {
    var value: Long = 0
}

/** From API 35 (edge to edge), pads the root view by the system bars. */
class StatusBarInsetsListener(private val activity: MainActivity) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        return WindowInsetsCompat.CONSUMED
    }
}

/** Opens the store page of Android System WebView and closes the app. */
class WebViewInstallListener(private val activity: MainActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.webview")))
        } catch (exception: Exception) {
            Toast.makeText(activity, R.string.cant_use_browser, Toast.LENGTH_SHORT).show()
        }
        activity.finish()
    }
}

/** The exit button of the WebView dialog. */
typealias WebViewExitListener = MainActivityExitListener

/** Closes the exam-mode notice. */
class ExamModeListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}

/** Asks for the notification permission once its explanation is closed. */
class PermissionDismissListener(private val activity: MainActivity) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0)
        }
    }
}

/** Starts a file picker intent; its result is handed to FilePickerCallback. */
class FilePickerContract : ActivityResultContract<Intent, ActivityResult>() {
    private val contract = ActivityResultContracts.StartActivityForResult()

    override fun createIntent(context: Context, input: Intent): Intent = contract.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult = contract.parseResult(resultCode, intent)
}

class FilePickerCallback : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        Logger2.debug("file picker result ${result.resultCode}")
    }
}

/** Loads a URL in the home tab. */
class HomeTabRunnable(
    private val activity: MainActivity,
    private val url: String,
    private val binding: ActivityMainBinding
) : Runnable {
    override fun run() {
        binding.viewPager.setCurrentItem(0, false)
        activity.getViewModel().getTabUrl(BottomNavigationViewModel.Tab.HOME.key).value = url
    }
}

/** Hands a new URL to the open in-app web view. */
class InternalLinkRunnable(private val fragment: InternalWebViewFragment, private val url: String) : Runnable {
    override fun run() {
        fragment.loadUrl(url)
    }
}

/**
 * Runs when the network is there on resume: the screen is active again, and a push link tapped
 * while the tabs are up (kept by onNewIntent) opens; before the tabs, onItemsSelected opens it.
 */
class NetworkCallback(private val kind: Int, private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.isActive = true
        val splash = activity.supportFragmentManager.findFragmentByTag("splashFragment")
        if (activity.shouldLoadHome && splash?.isAdded != true) {
            activity.handlePendingLink()
        }
    }
}

/**
 * The error page's retry: closes it at once and checks the network again, which retries online and
 * shows the error page again while still offline.
 */
class RetryCallback(private val retryAction: () -> Unit, private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.supportFragmentManager.popBackStackImmediate("errorPageFragment", androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
        activity.checkNetworkOrRetry(retryAction)
    }
}

/** Refreshes the NLOG cookie id (GET m) when the login cookies are missing or old. */
class CookieRefreshTask(private val kind: Int, private val payload: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = runCatching { WhaleClassApiHolder.k.getService().getNLogCookie().execute() }.getOrNull() ?: return
        val cookieManager = CookieManager.getInstance()
        response.headers().values("Set-Cookie").forEach { cookieManager.setCookie(WhaleClassApiHolder.baseUrl(), it) }
        response.body()?.close()
    }
}

/** Runs onDeleted once the server answered the device token deletion. */
class DeleteTokenCallback(private val onDeleted: () -> Unit) : Callback<wb6> {
    /** Nothing waits on the deletion (the settings screen's logout). */
    constructor() : this({})

    /** The deletion is over, whatever its answer (DeviceTokenLogoutService.deleteDeviceToken). */
    operator fun invoke() {
        onDeleted()
    }

    override fun onResponse(call: Call<wb6>, response: Response<wb6>) {
        onDeleted()
    }

    override fun onFailure(call: Call<wb6>, t: Throwable) {
        Logger2.log(LogLevel.ERROR, "deleteDeviceToken fail", t, null)
        onDeleted()
    }
}

/** Forgets the push token once the server no longer has it. */
class DeviceTokenDeletedCallback : () -> Unit {
    override fun invoke() {
        WhaleClassPref(AppContextHolder.getContext()).deviceToken = null
    }
}

/** After a valid token check: opens the URL in a modal web view. */
class TokenSuccessCallback(
    private val activity: MainActivity,
    private val url: String,
    private val logMessage: String,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        Logger2.debug(logMessage)
        activity.handleLink("modal", url)
    }
}

/** After a failed token check: true (no or invalid session) logs out, false shows an error. */
class TokenFailureCallback(private val kind: Int, private val activity: MainActivity) : (Boolean) -> Unit {
    override fun invoke(isInvalid: Boolean) {
        if (isInvalid) {
            activity.logout(false)
        } else {
            Toast.makeText(activity, R.string.NSURLErrorUnknown, Toast.LENGTH_SHORT).show()
        }
    }
}

class TokenSuccessHandler(private val kind: Int, private val action: TokenSuccessCallback) : (Boolean) -> Unit {
    override fun invoke(isValid: Boolean) {
        if (isValid) action() else Logger2.debug("token is not valid")
    }
}

class TokenFailureHandler(private val kind: Int, private val action: TokenFailureCallback) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        action(false)
    }
}

/** Answer of apiGateway/whaleon/info: the info on 200, else the status code to onError. */
class OnInfoCallback(private val onError: OnInfoErrorHandler, private val onSuccess: OnInfoSuccessHandler) : Callback<WhaleOnInfo> {
    override fun onResponse(call: Call<WhaleOnInfo>, response: Response<WhaleOnInfo>) {
        val body = response.body()
        if (response.code() == 200 && body != null) onSuccess(body) else onError.invoke(response.code())
    }

    override fun onFailure(call: Call<WhaleOnInfo>, t: Throwable) {
        onError.invoke(0)
    }
}

/** Opens the meeting the info names, or shows the server's message. */
class OnInfoSuccessHandler(private val activity: MainActivity, private val noticeCallback: SystemNoticeCallback) : (WhaleOnInfo) -> Unit {
    override fun invoke(info: WhaleOnInfo) {
        val launchUrl = info.data?.launchUrl
        if (launchUrl.isNullOrEmpty()) noticeCallback(info.message.orEmpty()) else activity.handleLink("system", launchUrl)
    }
}

/** Shows a server message on the main screen. */
class SystemNoticeCallback(private val activity: MainActivity) : (String) -> Unit {
    override fun invoke(message: String) {
        if (message.isNotEmpty()) MainActivity.showSnackbar(activity, message)
    }
}

/** The on-info error toast (DispatchingFunction kind 1). */
typealias OnInfoErrorHandler = DispatchingFunction

/** What the app reports about its use. */
enum class PushUrlAction {
    PUSH_URL_ACT,
    BACKGROUND
}

object UsageLogger {
    @JvmStatic
    fun log(action: PushUrlAction) {
        Logger2.debug("usage: $action")
    }
}
