/*
 * Hosts the login flow by building its view binding by hand, clearing WebView cookies when the
 * caller does not report a logged-in user, reading the launch mode from the intent and then
 * setting up the navigation graph. The mode decides both the fragment the graph starts on and
 * which intent extras are copied, under new keys, into the start arguments. Saved navigation state
 * is restored before the graph is set. On destroy, the shared account repository is released
 * before the base class tears down.
 */
package com.belmevik.workslogin.ui

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.CookieManager
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.naver.whaleclass.R
import com.belmevik.workslogin.config.Configuration
import com.belmevik.workslogin.model.LoginActivityMode
import com.belmevik.workslogin.model.LoginType
import unnamed.ActivityCoroutines
import unnamed.ActivityLoginBinding
import unnamed.BindingErrors
import unnamed.BundleFactory
import unnamed.CoroutineStarter
import unnamed.IntentExtras
import unnamed.KeyValuePair
import unnamed.LifecycleScopes
import unnamed.LoginBaseActivity
import unnamed.LoginManager
import unnamed.NavigationController
import unnamed.SequenceGenerator
import unnamed.SequenceOps
import unnamed.StartActivityContract
import unnamed.StateErrors
import unnamed.StateHolder
import unnamed.StateHolderOwner
import unnamed.ViewLookup
import unnamed.h74
import unnamed.i74
import unnamed.j74
import unnamed.ju2
import unnamed.nx4

class LoginActivity: LoginBaseActivity(), StateHolderOwner {
    private lateinit var binding: ActivityLoginBinding
    private val stateHolder = StateHolder(this)

    private lateinit var loginActivityMode: LoginActivityMode

    override fun getStateHolder(): StateHolder {
        return stateHolder
    }

    /**
     * Registered while the activity is constructed, because AndroidX accepts result registrations
     * only before the activity is STARTED; an h74 built on this activity is passed as the handler.
     */
    val activityLauncher = registerForActivityResult(StartActivityContract(), h74(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_login, null, false)
        // The progress layer is the only child checked; if it is absent the failure path runs and
        // the method returns before any content view is set.
        val progressLayer = ViewLookup.findChild(view, R.id.login_progress_layer) as FrameLayout?
        if (progressLayer == null) {
            BindingErrors.fail("Missing required view with ID: " + view.resources.getResourceName(R.id.login_progress_layer))
            return
        }
        // The root is cast straight to ConstraintLayout, so the layout's root must be one or this
        // throws ClassCastException.
        val root = view as ConstraintLayout
        binding = ActivityLoginBinding(root, progressLayer)
        setContentView(root)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // 로그인 된 상태가 아닌 경우 Native Cookie 삭제
        if (intent.getBooleanExtra("EXTRA_IS_LOGGED_IN", false) == false) {
            // A missing EXTRA_IS_LOGGED_IN reads as false, so cookies are cleared unless the
            // caller explicitly passes true.
            val context = applicationContext
            val product = LoginManager.getInstance(context).configuration.product
            val cookieManager = CookieManager.getInstance()
            // Only the five listed products clear cookies; any other product keeps them.
            when (product) {
                Configuration.Product.LW,
                Configuration.Product.NW,
                Configuration.Product.NCS,
                Configuration.Product.GOV,
                Configuration.Product.PPP -> {
                    // Both removals run asynchronously with empty callbacks, then flush writes the
                    // cookie store to persistent storage.
                    cookieManager.removeAllCookies { }
                    cookieManager.removeSessionCookies { }
                    cookieManager.flush()
                }
            }
        }
        // The SSO return link from the browser starts this activity in mode SSO_LOGIN.
        SsoReturnLink.applyTo(intent)
        // A null result falls back to NONE, which later gives a null start bundle and the step-1
        // fragment.
        loginActivityMode = IntentExtras.getSerializable(intent, "EXTRA_LOGIN_MODE", LoginActivityMode::class.java) ?: LoginActivityMode.NONE

        // The !! throws if no controller is found, so this must run after setContentView has put
        // the nav host view in place.
        val navController = getNavController()!!
        // Restore the Nav Controller's state
        savedInstanceState?.let { navController.restoreState(it) }

        CoroutineStarter.launch(LifecycleScopes.of(this), null, null, i74(null, this), 3)
        ActivityCoroutines.start(this, j74(null, this))

        val graph = navController.navInflater.inflate(R.xml.login_nav_graph)

        // Each mode copies its own intent extras under new argument keys; modes without a branch,
        // such as NONE, JOIN and SHARE_ACCOUNT_LIST, get a null bundle. For example, FIDO_LOGIN
        // copies EXTRA_COUNTRY_CODE into LOGIN_STEP2_COUNTRY_CODE.
        val bundle = when(loginActivityMode) {
            LoginActivityMode.SSO_LOGIN -> {
                // The intent is read with safe calls, so an absent string extra becomes a null
                // value in the bundle.
                val intent = intent
                val redirectUrl = intent?.getStringExtra("EXTRA_SSO_LOGIN_REDIRECT_URL")
                BundleFactory.of(KeyValuePair("LOGIN_STEP2_SSO_REDIRECT_URL", redirectUrl))
            }
            LoginActivityMode.RE_LOGIN -> {
                val intent = intent
                val loginParam = intent?.getStringExtra("EXTRA_LOGIN_PARAM")
                val loginParamEntry = KeyValuePair("LOGIN_PARAM", loginParam)

                val loginType = intent?.getStringExtra("EXTRA_LOGIN_TYPE")
                val loginTypeEntry = KeyValuePair("LOGIN_TYPE", loginType)

                val accountChanged = intent?.getBooleanExtra("EXTRA_ACCOUNT_CHANGED", false)
                val accountChangedEntry = KeyValuePair("ACCOUNT_CHANGED", accountChanged)

                BundleFactory.of(loginParamEntry, loginTypeEntry, accountChangedEntry)
            }
            LoginActivityMode.SIMPLE_LOGIN_STEP2 -> {
                val intent = intent
                val loginParam = intent?.getStringExtra("EXTRA_LOGIN_PARAM")
                val loginParamEntry = KeyValuePair("LOGIN_PARAM", loginParam)

                // Not read from the intent: this mode always sends the USER_ID code.
                val loginType = LoginType.USER_ID.code
                val loginTypeEntry = KeyValuePair("LOGIN_TYPE", loginType)

                val onlyId = intent?.getBooleanExtra("EXTRA_ID_ONLY", true) // default를 true로
                val onlyIdEntry = KeyValuePair("ONLY_ID", onlyId)

                BundleFactory.of(loginParamEntry, loginTypeEntry, onlyIdEntry)
            }
            LoginActivityMode.FIDO_LOGIN -> {
                val intent = intent
                val redirectUrl = intent?.getStringExtra("EXTRA_FIDO_LOGIN_AUTH_RESPONSE_URL")
                val redirectUrlEntry = KeyValuePair("LOGIN_STEP2_RAW_REDIRECT_URL", redirectUrl)

                val loginType = intent?.getStringExtra("EXTRA_LOGIN_TYPE")
                val loginTypeEntry = KeyValuePair("LOGIN_STEP2_LOGIN_TYPE", loginType)

                val countryCode = intent?.getStringExtra("EXTRA_COUNTRY_CODE")
                val countryCodeEntry = KeyValuePair("LOGIN_STEP2_COUNTRY_CODE", countryCode)

                BundleFactory.of(redirectUrlEntry, loginTypeEntry, countryCodeEntry)
            }
            LoginActivityMode.INVITE_GROUP -> {
                val intent = intent
                val accountName = intent?.getStringExtra("EXTRA_ACCOUNT_NAME")
                val accountNameEntry = KeyValuePair("INVITE_GROUP_ACCOUNT_NAME", accountName)

                val accountInfo = intent?.getStringExtra("EXTRA_ACCOUNT_INFO")
                val accountInfoEntry = KeyValuePair("INVITE_GROUP_ACCOUNT_INFO", accountInfo)

                val userIdNo = intent?.getStringExtra("EXTRA_USER_ID_NO")
                val userIdNoEntry = KeyValuePair("INVITE_GROUP_USER_ID_NO", userIdNo)

                val photoHash = intent?.getStringExtra("EXTRA_PHOTO_HASH")
                val photoHashEntry = KeyValuePair("INVITE_GROUP_PHOTO_HASH", photoHash)

                BundleFactory.of(accountNameEntry, accountInfoEntry, userIdNoEntry, photoHashEntry)
            }
            LoginActivityMode.INVITE_GROUP_WEB -> {
                val inviteGroupCode = intent?.getStringExtra("EXTRA_GROUP_INVITE_CODE")
                val inviteGroupCodeEntry = KeyValuePair("GROUP_INVITE_CODE", inviteGroupCode)
                BundleFactory.of(inviteGroupCodeEntry)
            }
            else -> null
        }

        // SSO_LOGIN and FIDO_LOGIN both open step 2, while RE_LOGIN, SIMPLE_LOGIN_STEP2 and NONE
        // reach step 1 through else; for example, RE_LOGIN opens step 1 with LOGIN_PARAM,
        // LOGIN_TYPE and ACCOUNT_CHANGED.
        val startDestinationId = when (loginActivityMode) {
            LoginActivityMode.SSO_LOGIN,
            LoginActivityMode.FIDO_LOGIN -> R.id.loginStep2Fragment
            LoginActivityMode.INVITE_GROUP -> R.id.inviteGroupFragment
            LoginActivityMode.INVITE_GROUP_WEB -> R.id.inviteGroupWebFragment
            LoginActivityMode.JOIN -> R.id.joinFragment
            LoginActivityMode.SHARE_ACCOUNT_LIST -> R.id.loginEntryFragment
            LoginActivityMode.UNJOINED_LOGIN -> R.id.unJoinedWebFragment
            else -> R.id.loginStep1Fragment
        }
        // The start destination is set on the inflated graph before setGraph, which hands bundle
        // to that destination as its arguments.
        graph.setStartDestination(startDestinationId)

        navController.setGraph(graph, bundle)
    }

    override fun onDestroy() {
        val context = applicationContext
        // Runs on every destroy, including configuration changes, and before super.onDestroy.
        LoginManager.getInstance(context).accountRepository.release()
        super.onDestroy()
    }

    /**
     * Returns the controller found from the nav host view, or null after the failure path runs;
     * requireViewById throws if the view itself is missing.
     */
    fun getNavController(): NavigationController? {
        val view = requireViewById<View>(R.id.login_nav_host_fragment)
        // Seeds a sequence with the nav host view, keeps the non-null results of mapping each
        // element and takes the first; if there are none, navController stays null.
        val navController = SequenceOps.firstOrNull(SequenceOps.mapNotNull(SequenceGenerator.generate(view, nx4.l), ju2.m)) as NavigationController?
        if (navController != null) {
            return navController
        }
        StateErrors.fail("Activity ", this, " does not have a NavController set on 2131231141")
        return null
    }
}
