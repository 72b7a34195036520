package unnamed

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.NavHostFragment
import com.naver.whaleclass.R
import com.belmevik.workslogin.config.Configuration
import com.belmevik.workslogin.model.LoginResult
import com.belmevik.workslogin.ui.LoginActivity

/**
 * 주요 기능: 로그인 도중 백버튼이 눌릴시 어떤 기능을 할 것인지 설정한다.
 * <p></p>
 * 1. 현재 프래그먼트에서 백버튼이 눌렸을 때 어떤 화면으로 이동할지 결정한다.
 *  <p></p>
 *  2. 로그인을 취소하는 기능을 수행한다.
 *  <p></p>
 *  3. 각 fragment에서 상속받아 로그인 동작을 진행한다.
 */
abstract class LoginBaseFragment : BaseFragment() {
    companion object {
        @JvmField
        val LOG = Logger3("Login")

        @JvmStatic
        fun navigateTo(
            fragment: LoginBaseFragment,
            navRes: Int,
            args: Bundle? = null,
            flags: Int = 0
        ) {
            // Flag bit 2 drops args; the callback is always null.
            fragment.postNavigate(navRes, if (flags.and(2) != 0) null else args, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        onLoginReady()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /**
         * 기기의 Back 버튼을 눌렀을 때 이벤트
         */
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressed = BackPressedCallback(this))
    }

    open fun setupViews() {
        // Implement if necessary in derived classes.
    }

    open fun onLoginReady() {
        // Implement if necessary in derived classes.
    }

    /**
     * 이전 화면으로 돌아가고, 돌아갈 화면이 없으면 로그인을 취소한다.
     */
    open fun finishIfNotLoggedIn() {
        val activity = activity ?: return
        try {
            val navController = NavHostFragment.findNavController(this)
            val isPopped = navController.popBackStack()
            // popBackStack returns false when this is the first screen, so the login is cancelled
            // instead.
            if (!isPopped) {
                cancelLogin()
            }
        } catch (e: Exception) {
            // If no NavController can be found or popping throws, the activity finishes without
            // setting a result.
            activity.finish()
        }
    }

    /**
     * 로그인 작업을 취소하고 액티비티를 종료한다.
     */
    fun cancelLogin() {
        activity?.apply {
            // Other hosts just finish and return no cancel result.
            if (this !is LoginActivity) {
                finish()
                return
            }
            LoginManager.getInstance(applicationContext)
            val resultIntent = LoginManager.resultToIntent(
                LoginResult.Cancel(true)
            )
            // The cancel result must be set before finish() so the caller receives it.
            setResult(Activity.RESULT_CANCELED, resultIntent)
            finish()
        }
    }

    fun getLoginManager(): LoginManager? {
        val context = context
        if (context != null) {
            return LoginManager.getInstance(context)
        }
        val level = LogLevel.WARN
        val tag = LOG.tag
        try {
            if (Logger3.isLoggable(level)) {
                Logger3.log(level, tag, null, "[WorksLoginSDK] Can not get LoginManager instance. Context is null.")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Null while detached; getConfiguration then falls back to emptyConfig.
        return null
    }

    fun getConfiguration(): Configuration {
        val loginManager = getLoginManager()
        return loginManager?.configuration ?: Configuration.emptyConfig
    }

    /** The module's configuration, as the screens that need one call it. */
    fun requireConfiguration(): Configuration = getConfiguration()

    fun getLoginClient() : NaverLoginClient? {
        return context?.let {
            // The client is still created with null client info when no LoginManager is available.
            NaverLoginClient(it, getLoginManager()?.configuration?.naverLoginClientInfo)
        }
    }

    /**
     * 매개변수로 전달받은 id의 네비게이션으로 이동합니다.
     *
     * @param id 네비게이션 아이디
     * @param args 네비게이션 아규먼트
     * @param callback 네비게이션 콜백
     */
    fun postNavigate(
        id: Int,
        args: Bundle?,
        callback: NavigationCallback?
    ) {
        // Navigation is silently dropped when the fragment is not added.
        val navController = takeIf { isAdded }?.let { NavHostFragment.findNavController(it) }
        if (navController != null) {
            val runnable = NavigateRunnable(navController, id, args, callback)
            val looper = Looper.getMainLooper()
            // Posting to the main looper runs navigation on the main thread after the current call
            // returns, in posting order.
            Handler(looper).post(runnable)
        }
    }

    open fun navigateToStart() {
        val session = getLoginManager()?.accountRepository
        if (session != null && session.isLoggedIn()) {
            // Both actions are posted, so the entry screen is reached before step 1.
            navigateTo(this, R.id.action_move_top_loginEntryFragment, null, 6)
            navigateTo(this, R.id.action_loginEntryFragment_to_loginStep1Fragment, null, 6)
        } else {
            navigateTo(this, R.id.action_move_top_loginStep1Fragment, null, 6)
        }
    }
}
