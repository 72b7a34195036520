/*
 * Runs the FIDO registration, approval-request and login flows on one screen. On first creation it
 * reads mode flags and header colors from the intent, tints the status bar, and adds one of three
 * fragments to the container. Results of activities started through the launcher, and toolbar back
 * clicks, are forwarded to whichever fragment in the container is a FidoAuthHandler. The
 * show*Dialog methods share one guard and one tag, and their positive clicks come back through
 * onClickPositiveButton keyed by dialog id. While the activity is started, it collects the SDK's
 * FIDO events, finishing on completion and showing the expired dialog on expiry.
 */
package com.belmevik.workslogin.ui.login.fido

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.ColorUtils
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings
import com.naver.whaleclass.R
import kotlinx.coroutines.launch
import unnamed.AlertDialogFragment
import unnamed.DialogGuard
import unnamed.FidoAuthEvent
import unnamed.FidoAuthFragment
import unnamed.FidoAuthHandler
import unnamed.FidoAuthRequestFragment
import unnamed.FidoRegisterFragment
import unnamed.FontScaleLockedActivity
import unnamed.LoginManager
import unnamed.StatusBarColorLayoutListener

class FidoAuthActivity : FontScaleLockedActivity(),
    AlertDialogFragment.DialogActionListener {
    private var isEnrollment = false
    private var isFromSettings = false
    private var isAuthRequest = false
    private var headerColor: Int? = null
    private var headerSubColor: Int? = null
    /**
     * Resolved on first access and cached by lazy, a null result included, so later reads return
     * that same value even if a fragment is added afterwards.
     */
    private val lazyAuthHandler: FidoAuthHandler? by lazy {
        supportFragmentManager.findFragmentById(R.id.fragment_container) as? FidoAuthHandler
    }

    /**
     * Registered as a field initializer so the launcher exists before the activity reaches
     * STARTED, which the Activity Result API requires; each result goes to the current handler, if
     * any.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { lazyAuthHandler?.onActivityResult(result = it) }

    /**
     * Dispatches by the id the dialog was built with; ids with no branch, and negative clicks
     * (which do not come here), do nothing.
     */
    override fun onClickPositiveButton(id: Int, bundle: Bundle?) {
        when (id) {
            DIALOG_ID_REGISTER_UNSET -> {
                try {
                    // Devices with no activity for the security settings action fall back to the
                    // general settings screen.
                    startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
                } catch (e: ActivityNotFoundException) {
                    startActivity(Intent(Settings.ACTION_SETTINGS))
                }
            }
            DIALOG_ID_REGISTER_MAX -> {
                lazyAuthHandler?.start()
            }
            DIALOG_ID_APPROVE_EXPIRED -> {
                onBackPressed()
            }
            DIALOG_ID_LOGIN_EXPIRED, DIALOG_ID_REQUEST_AUTH_EXPIRED -> {
                // When the top fragment carries the approval-request tag used in onCreate, the
                // back stack is popped and back is pressed instead of finishing; any other top
                // fragment finishes the activity.
                if (supportFragmentManager.fragments.last().tag == "w62") {
                    val supportFragmentManager = supportFragmentManager
                    if (supportFragmentManager.backStackEntryCount > 0) {
                        supportFragmentManager.popBackStack()
                    }
                    onBackPressed()
                    return
                }
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated without a parent; the container must exist, and the root is cast to
        // LinearLayout, which throws if the layout root has another type.
        val view = layoutInflater.inflate(R.layout.activity_fido, null, false)
        ViewBindings.findChildViewById<FrameLayout>(view, R.id.fragment_container)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.fragment_container)
            )
        setContentView(view as LinearLayout)

        isAuthRequest = intent.getBooleanExtra(
            "isAuthRequest",
            false
        )
        isEnrollment = intent.getBooleanExtra(
            "isEnrollment",
            false
        )
        isFromSettings = intent.getBooleanExtra(
            "isFromSettings",
            false
        )
        // Null means the extra was absent, which later code treats as "no custom header" rather
        // than as white.
        headerColor = intent.run {
            if (hasExtra("headerColor")) {
                getIntExtra("headerColor", Color.WHITE)
            } else {
                null
            }
        }
        headerSubColor = intent.run {
            if (hasExtra("headerSubColor")) {
                getIntExtra("headerSubColor", Color.WHITE)
            } else {
                null
            }
        }
        headerColor?.let { color ->
            val window = window
            // A luminance above 0.5 asks for dark status bar icons: Color.WHITE (luminance 1.0)
            // gives true and Color.BLACK (0.0) gives false.
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars =
                ColorUtils.calculateLuminance(color) > 0.5
            // On API 35 and up, the color is handed to a layout listener on the content view
            // instead of being set on the window.
            if (Build.VERSION.SDK_INT >= 35) {
                findViewById<View>(android.R.id.content)?.let { contentView ->
                    contentView.addOnLayoutChangeListener(
                        StatusBarColorLayoutListener(this, contentView, color)
                    )
                }
            } else {
                window.statusBarColor = color
            }
        }
        if (savedInstanceState != null) {
            // The fragment restored from saved state is kept as it is.
        } else if (isEnrollment) {
            // 회원등록 처리
            // Enrollment wins when several mode extras are set. allowStateLoss lets the commit go
            // through even after state has been saved.
            supportFragmentManager.commit(allowStateLoss = true) {
                add(
                    R.id.fragment_container,
                    NavHostFragment.create(R.xml.fido_register_nav_graph, bundleOf(
                            "isFromSettings" to isFromSettings
                        )
                    ),
                    "m72"
                )
            }
            // 2차인증 처리
        } else if (isAuthRequest) {
            // A missing request id becomes an empty string rather than null in the fragment's
            // arguments.
            val fidoRequestId =
                intent.getStringExtra("fidoRequestId").orEmpty()
            supportFragmentManager.commit(allowStateLoss = true) {
                add(
                    R.id.fragment_container,
                    FidoAuthRequestFragment().apply {
                        arguments = bundleOf(
                            "fidoRequestId" to fidoRequestId
                        )
                    },
                    "w62"
                )
            }
            // 로그인 처리
        } else {
            // Without a login parameter the activity finishes, though onCreate still continues and
            // launches the event collector below.
            val loginParam = intent.getStringExtra("loginParam")
            if (loginParam == null) {
                finish()
            } else {
                val countryCode = intent.getStringExtra("countryCode")
                supportFragmentManager.commit(allowStateLoss = true) {
                    add(
                        R.id.fragment_container,
                        FidoAuthFragment().apply {
                            arguments = bundleOf(
                                BUNDLE_LOGIN_PARAM to loginParam,
                                BUNDLE_COUNTRY_CODE to countryCode
                            )
                        },
                        "o62"
                    )
                }
            }
        }

        // repeatOnLifecycle cancels collection when the activity drops below STARTED and starts a
        // new collection each time it is started again.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                getWorksLoginSdk().fidoAuthEvent.collect { event ->
                    when (event) {
                        FidoAuthEvent.AuthCompleted -> {
                            finish()
                        }
                        FidoAuthEvent.AuthExpired -> {
                            showApproveExpiredDialog(supportFragmentManager)
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    fun setupToolbar(view: Toolbar) = with(view) {
        setNavigationIcon(R.drawable.common_arrow_back)
        // The navigation click goes to the handler's back logic, not the activity's, and does
        // nothing while no handler is found.
        setNavigationOnClickListener {
            lazyAuthHandler?.onBackPressed()
        }
        applyToolbarColors(view)
    }

    /**
     * Does nothing without a header color. The text color is the sub color if given; otherwise it
     * is chosen by contrast, so a black header with no sub color (luminance 0) gets white title,
     * subtitle and icon.
     */
    fun applyToolbarColors(view: Toolbar) {
        headerColor?.let { backgroundColor ->
            val textColor = headerSubColor ?: if (ColorUtils.calculateLuminance(backgroundColor) > 0.5) {
                Color.BLACK
            } else {
                Color.WHITE
            }

            view.setBackgroundColor(backgroundColor)
            view.setTitleTextColor(textColor)
            view.setSubtitleTextColor(textColor)
            view.navigationIcon?.setTint(textColor)
        }
    }

    /**
     * Hands the signed assertion (the auth-response URL) to the login screen in FIDO_LOGIN mode,
     * which posts it to the auth server; its result comes back to [activityResultLauncher].
     */
    fun startFidoLogin(authResponse: String) {
        LoginManager.startFidoLogin(this, authResponse, false, null, null, activityResultLauncher)
    }

    fun getWorksLoginSdk(): LoginManager {
        val appContext = applicationContext
        return LoginManager.getInstance(appContext)
    }

    /**
     * The guard is checked and marked before showing, so while it reports a dialog as showing, any
     * of the three show methods returns without showing.
     */
    fun showApproveExpiredDialog(supportFragmentManager: FragmentManager) {
        // NOTE. 이미 활성화된 Dialog가 있는 경우에는 무시
        if (DialogGuard.isShowing(this)) return
        DialogGuard.markShowing(this)

        AlertDialogFragment.Builder(DIALOG_ID_APPROVE_EXPIRED).apply {
            messageResId = R.string.fido_approve_expired
            isShowNegativeButton = false
            build().run {
                // Not cancelable, so the dialog closes only through its buttons and the positive
                // one lands in onClickPositiveButton with DIALOG_ID_APPROVE_EXPIRED, which presses
                // back.
                isCancelable = false
                show(supportFragmentManager, "yr0")
            }
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
        /**
         * These ids are what onClickPositiveButton matches; each dialog builder passes its id so
         * the click can be routed.
         */
        private const val DIALOG_ID_REGISTER_UNSET = 1
        private const val DIALOG_ID_REGISTER_MAX = 2
        private const val DIALOG_ID_APPROVE_EXPIRED = 3
        private const val DIALOG_ID_LOGIN_EXPIRED = 4
        private const val DIALOG_ID_REQUEST_AUTH_EXPIRED = 5

        /**
         * Keys under which the login fragment receives its parameter and country code.
         */
        private const val BUNDLE_LOGIN_PARAM = "BUNDLE_LOGIN_PARAM"
        private const val BUNDLE_COUNTRY_CODE = "BUNDLE_COUNTRY_CODE"
    }

    fun showRegisterMaxDialog(supportFragmentManager: FragmentManager) {
        // NOTE. 이미 활성화된 Dialog가 있는 경우에는 무시
        if (DialogGuard.isShowing(this)) return
        DialogGuard.markShowing(this)

        AlertDialogFragment.Builder(DIALOG_ID_REGISTER_MAX).apply {
            titleResId = R.string.fido_register_alert_max_title
            messageResId = R.string.fido_register_alert_max_desc
            // Offers a cancel button; its positive button restarts the handler's flow.
            isShowNegativeButton = true
            positiveButtonResId = R.string.fido_register_alert_max_btn
            negativeButtonResId = R.string.fido_register_alert_unset_cancle
            build().run {
                isCancelable = false
                show(supportFragmentManager, "yr0")
            }
        }
    }

    fun showRegisterUnsetDialog(supportFragmentManager: FragmentManager) {
        // NOTE. 이미 활성화된 Dialog가 있는 경우에는 무시
        if (DialogGuard.isShowing(this)) return
        DialogGuard.markShowing(this)

        AlertDialogFragment.Builder(DIALOG_ID_REGISTER_UNSET).apply {
            titleResId = R.string.fido_register_alert_unset_title
            messageResId = R.string.fido_register_alert_unset_desc
            // Its positive button opens the security settings, falling back to the general
            // settings screen.
            isShowNegativeButton = true
            positiveButtonResId = R.string.fido_register_alert_unset_gotoset
            negativeButtonResId = R.string.fido_register_alert_unset_cancle
            build().run {
                isCancelable = false
                show(supportFragmentManager, "yr0")
            }
        }
    }
}
