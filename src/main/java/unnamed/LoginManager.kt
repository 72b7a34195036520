/*
 * Coordinates a login module: it holds the host app's configuration and the login screens' look,
 * builds the account layer (LoginSession) from that configuration, and launches the login
 * activities with their mode and options as intent extras. Login results travel between activities
 * as JSON in the LOGIN_RESULT extra. resultToIntent writes that extra and parseLoginResult reads
 * it back. Logouts run in coroutines on the main dispatcher: an optional preprocessor gate runs
 * first, then a WebView logout or an API logout, and each outcome goes to the caller's callbacks
 * and, for the API path, to EventBus. The companion keeps one instance per process. Call init
 * before anything else, because the account layer built at construction uses the empty
 * configuration.
 */
package unnamed

import android.accounts.AccountManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Base64
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import com.naver.whaleclass.R
import com.belmevik.workslogin.config.Configuration
import com.belmevik.workslogin.config.LoginInfoViewConfiguration
import com.belmevik.workslogin.config.LoginViewConfiguration
import com.belmevik.workslogin.config.toOneAuthConfiguration
import com.belmevik.workslogin.model.Error
import com.belmevik.workslogin.model.LoginActivityMode
import com.belmevik.workslogin.model.LoginResult
import com.belmevik.workslogin.model.LoginType
import com.belmevik.workslogin.model.LogoutResult
import com.belmevik.workslogin.network.auth.api.AuthApiClient
import com.belmevik.workslogin.network.auth.api.logout
import com.belmevik.workslogin.ui.LoginActivity
import com.belmevik.workslogin.ui.info.LoginInfoActivity
import com.belmevik.workslogin.ui.login.fido.FidoAuthActivity
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/**
 * appContext is the context given to the getInstance call that created the instance, kept for the
 * life of the process; the account manager, preferences and the share-account resource all read
 * it.
 */
class LoginManager(private val appContext: Context) : LoginConfig {
    /**
     * Starts as the empty configuration; from outside it changes only through init, which rebuilds
     * accountRepository at the same time.
     */
    var configuration = Configuration.emptyConfig
        private set
    /** The login screens' look and options, under the name the step-1 text watcher reads. */
    @JvmField
    var authConfig = LoginViewConfiguration.emptyConfig
    /**
     * A second name for authConfig: reads and writes go to the same field, so a value set through
     * either name shows through the other.
     */
    internal var viewConfiguration
        get() = authConfig
        set(value) {
            authConfig = value
        }
    val sessionStore = SessionStore()
    /**
     * Built once at construction from the empty configuration; init replaces it, so anything that
     * held the earlier repository still sees the empty configuration's values.
     */
    var accountRepository: LoginSession = createRepository()
        private set

    internal var loginApi: LoginErrorHandler = DefaultLoginErrorHandler()
    private val preferenceStore: PreferenceStore = PreferenceStore(appContext)
    /**
     * Logout coroutines start on the main thread; logoutByWebView relies on that context for the
     * WebView.
     */
    private val dispatcher = Dispatchers.Main
    private val coroutineContext: CoroutineContext = dispatcher + LoginExceptionHandler(CoroutineExceptionHandler.Key)

    /**
     * When set, its job() runs before every logout; a false result stops the logout and reports
     * LOGOUT_PREPROCESS_JOB_FAIL to the failure callback.
     */
    var logoutPreprocessor: LogoutPreprocessor? = null

    /** The host app's listener of account errors (see LoginErrorHandler). */
    @JvmField
    var listener: LoginListener = LoginListener { _, _ -> }

    /** The configuration under the names the view models use. */
    val settings: Configuration get() = configuration

    /** The login screens' look and options. */
    val config: LoginViewConfiguration get() = viewConfiguration

    /** The device's accounts as a finished web login registers them. */
    val accountManager: LoginAccountManager
        get() {
            // Every read of accountManager builds a new chain from the current configuration, with
            // nothing cached, so a configuration set by init is used on the next read.
            val accountContext = AccountContext(configuration.accountType, AccountManager.get(appContext))
            val accountBridge = AccountBridge(accountContext)
            // The cookie store is bound to the auth URL that LoginUrlBuilder derives from the same
            // configuration.
            val cookieStore = AuthCookieStore(android.webkit.CookieManager.getInstance(), LoginUrlBuilder(configuration).authUrl)
            return LoginAccountManager(AccountRegistry(AccountStorage(accountBridge), cookieStore, accountContext, accountBridge))
        }

    /**
     * The account a login has just registered becomes the module's account; with [notify] the
     * share-account list is brought up to date for the other apps.
     */
    fun selectAccount(account: AccountInfo, notify: Boolean) {
        // Both the caller's notify flag and the configuration's share-account support must be
        // true; otherwise the method does nothing.
        if (notify && configuration.supportShareAccount) {
            accountRepository.updateShareAccountsUseCase.update()
        }
    }

    /** What the key exchange's API calls use. */
    override val apiConfig: Configuration get() = configuration

    /**
     * Sets the host app's configuration (and the login screens' look); the account layer is
     * rebuilt for it.
     */
    fun init(configuration: Configuration, viewConfiguration: LoginViewConfiguration = LoginViewConfiguration.emptyConfig) {
        // The fields are assigned before createRepository because that method reads configuration;
        // the reverse order would rebuild the account layer from the old values.
        this.configuration = configuration
        this.viewConfiguration = viewConfiguration
        accountRepository = createRepository()
    }

    /** Starts the login screens at step 1 (ID entry); the result comes back as LOGIN_RESULT. */
    fun startLogin(
        context: Context,
        isLoggedIn: Boolean,
        activityResultCallback: ActivityResultLauncher<Intent>
    ) {
        val loginIntent = Intent(context, LoginActivity::class.java)
        loginIntent.putExtra("EXTRA_LOGIN_MODE", LoginActivityMode.NONE)
        loginIntent.putExtra("EXTRA_IS_LOGGED_IN", isLoggedIn)
        activityResultCallback.launch(loginIntent)
    }

    /**
     * Converts the configuration to its OneAuth form and wires one AccountBridge into every use
     * case. The share-account store and entry filter, which filters by serviceId, feed the
     * deep-link, remove, delete and update handlers, and the FIDO API and storage complete the
     * LoginSession.
     */
    private fun createRepository(): LoginSession {
        val config = configuration.toOneAuthConfiguration()
        val fidoAuthApi =
            FidoAuthApi((configuration.toOneAuthConfiguration()))
        val accountManager = AccountManager.get(appContext)
        val appUpdateCallback = AppUpdateCallback()
        val accountContext = AccountContext(config.accountType, accountManager)
        // The shared account type comes from an app string resource, while the module's own
        // account type at the line above comes from the configuration.
        val accountType = appContext.getString(R.string.share_account_type)
        val shareAccountStore =
            ShareAccountStore(config, accountType, accountManager, appUpdateCallback)
        val accountBridge = AccountBridge(accountContext)
        val entryFilter = EntryFilter(shareAccountStore, config.serviceId)
        val findSelectedAccountEntriesUseCase = ActiveItemFinder(accountBridge)
        val deepLinkRequestUseCase = DeepLinkRequest(entryFilter, accountBridge, config)
        val removeShareAccountsUseCase =
            RemoveHandler(accountBridge, entryFilter, fidoAuthApi)
        val deleteShareAccountUseCase =
            DeleteHandler(accountBridge, entryFilter, fidoAuthApi)

        val commonInstances = CommonInstances()
        val storageName = commonInstances.storageName()
        // Storages are cached per name and created on first use
        val storageProvider = ProduceStorage.storages.getOrPut(storageName) {
            val produceStore = ProduceStore(appContext, commonInstances)
            val tag = ProduceStorage.logger.tag
            // The logging is wrapped so that a failure inside the logger only prints its stack
            // trace and never stops the storage from being built.
            try {
                if (Logger.isLoggable(LogLevel.TRACE)) {
                    Logger.log(LogLevel.TRACE, tag, null, "getProduceStorage(): $produceStore")
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            ProduceStorageProvider(produceStore)
        }
        val produceStorage = ProduceRepository(storageProvider)

        val updateShareAccountsUseCase = QueryHandler(accountBridge, entryFilter)

        return LoginSession(
            findSelectedAccountEntriesUseCase,
            deepLinkRequestUseCase,
            removeShareAccountsUseCase,
            deleteShareAccountUseCase,
            updateShareAccountsUseCase,
            fidoAuthApi,
            produceStorage
        )
    }

    companion object {
        private val logger = Logger("Login")

        /** The tag of the module's logs. */
        val TAG: String get() = logger.tag

        /**
         * Volatile lets a thread that reads instance outside the lock see a fully constructed
         * object.
         */
        @Volatile
        private var instance: LoginManager? = null

        /** getInstance under the name the view models use. */
        fun of(context: Context): LoginManager = getInstance(context)

        /** getInstance under the name the SSO screen uses. */
        fun instance(context: Context): LoginManager = getInstance(context)

        /** The instance that holds the account; there is one per process. */
        fun getInstance(account: android.accounts.Account): LoginManager = instance!!
        fun getInstance(context: Context): LoginManager {
            // Double-checked locking: the unlocked check keeps later calls cheap, and the check
            // inside the lock makes sure two threads racing on the first call create only one
            // instance.
            return instance ?: synchronized(this) {
                instance ?: LoginManager(context).also { instance = it }
            }
        }

        /**
         * If encoding the result throws, the error is logged and a Failure describing it is
         * encoded instead. If that also throws, the intent comes back with no extra, and
         * parseLoginResult then yields "loginResult is null" for RESULT_OK or Cancel(false) for
         * RESULT_CANCELED.
         */
        @JvmStatic
        fun resultToIntent(result: LoginResult): Intent {
            val intent = Intent()

            val loginResultJson = runCatching {
                Json.encodeToString(LoginResult.serializer(), result)
            }

            // Inside this lambda, result is the encoded JSON string; it shadows the method's
            // parameter.
            loginResultJson.onSuccess { result ->
                intent.putExtra("LOGIN_RESULT", result)
            }

            loginResultJson.onFailure { e ->
                val tag = logger.tag
                try {
                    if (Logger.isLoggable(LogLevel.ERROR)) {
                        Logger.log(LogLevel.ERROR, tag, e, "[WorksLoginSDK] Failed to encode LoginResult")
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }

                // For example, an exception with message "x" gives the description "Failed to
                // encode result: x".
                val errorResult = LoginResult.Failure(
                    Error(
                        description = "Failed to encode result: ${e.message}"
                    )
                )

                val fallbackResult = runCatching {
                    Json.encodeToString(LoginResult.Failure.serializer(), errorResult)
                }

                fallbackResult.onSuccess { json ->
                    intent.putExtra("LOGIN_RESULT", json)
                }

                fallbackResult.onFailure { fallbackError ->
                    try {
                        if (Logger.isLoggable(LogLevel.ERROR)) {
                            Logger.log(
                                LogLevel.ERROR,
                                tag,
                                fallbackError,
                                "[WorksLoginSDK] Failed to encode fallback LoginResult"
                            )
                        }
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }
            }

            return intent
        }

        /**
         * Starts LoginActivity in FIDO_LOGIN mode with the auth response URL. The login type and
         * country code are added only when they are non-null, so the receiving screen sees the
         * extras as absent rather than null.
         */
        @JvmStatic
        fun startFidoLogin(
            activity: FidoAuthActivity,
            authResponse: String,
            isLoggedIn: Boolean,
            type: LoginType?,
            countryInfo: RegionInfo?,
            activityResultCallback: ActivityResultLauncher<Intent>
        ) {
            // login flow
            val loginIntent =
                Intent(
                    activity, LoginActivity::class.java
                )
            loginIntent.putExtra("EXTRA_LOGIN_MODE", LoginActivityMode.FIDO_LOGIN)
            loginIntent.putExtra("EXTRA_IS_LOGGED_IN", isLoggedIn)
            loginIntent.putExtra(
                "EXTRA_FIDO_LOGIN_AUTH_RESPONSE_URL",
                authResponse
            )
            if (type != null) {
                loginIntent.putExtra("EXTRA_LOGIN_TYPE", type.code)
            }
            if (countryInfo != null) {
                loginIntent.putExtra("EXTRA_COUNTRY_CODE", countryInfo.code)
            }
            activityResultCallback.launch(loginIntent)
        }
    }

    /**
     * Logs any uncaught exception of a coroutine that carries it at WARN level and does nothing
     * else, so the failure is not passed on to any callback.
     */
    class LoginExceptionHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            val tag = logger.tag
            try {
                if (Logger.isLoggable(LogLevel.WARN)) {
                    Logger.log(LogLevel.WARN, tag, exception, "[WorksLoginSDK] Occur LoginManager Coroutine Exception")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Each call makes its own scope on the main dispatcher with a LogoutExceptionHandler, so an
     * exception thrown anywhere in the logout reaches logoutFailure. A context takes priority over
     * an account.
     */
    fun logout(
        context: Context?, account: AccountInfo?,
        logoutSuccess: (LogoutResult) -> Unit, logoutFailure: (LogoutResult.Failure) -> Unit
    ) {
        CoroutineScope(dispatcher + LogoutExceptionHandler(logoutFailure)).launch {
            val preprocessor = logoutPreprocessor
            if (preprocessor != null && !preprocessor.job()) {
                val tag = logger.tag
                try {
                    if (Logger.isLoggable(LogLevel.WARN)) {
                        Logger.log(LogLevel.WARN, tag, null, "[WorksLoginSDK] Failed Logout Preprocessor Job.")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                logoutFailure(
                    LogoutResult.Failure(
                        Error(
                            code = "LOGOUT_PREPROCESS_JOB_FAIL",
                            description = "Failed Logout Preprocessor Job"
                        )
                    )
                )
                return@launch
            }

            // Without a context the logout goes through the API
            if (context != null) {
                logoutByWebView(context, logoutSuccess, logoutFailure)
            } else if (account != null) {
                logoutByApi(account, logoutSuccess, logoutFailure)
            }
        }
    }

    /**
     * Turns an uncaught exception into LogoutResult.Failure via Error.create and hands it to the
     * caller's failure callback, so a throwing logout reports a failure to the caller.
     */
    class LogoutExceptionHandler(private val callback: (LogoutResult.Failure) -> Unit) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            val tag = logger.tag
            try {
                if (Logger.isLoggable(LogLevel.WARN)) {
                    Logger.log(LogLevel.WARN, tag, exception, "[WorksLoginSDK] Logout failure.")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            callback(LogoutResult.Failure(Error.create(exception)))
        }
    }


    private suspend fun logoutByApi(
        account: AccountInfo,
        logoutSuccess: ((LogoutResult) -> Unit),
        logoutFailure: ((LogoutResult.Failure) -> Unit),
        isChangeAccount: Boolean = false
    ) {
        val tag = logger.tag
        try {
            if (Logger.isLoggable(LogLevel.INFO)) {
                Logger.log(LogLevel.INFO, tag, null, "[WorksLoginSDK] Logout by API")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val fcmToken = account.fcmToken
        // The stored value separates entries with newlines, and the request joins them with "; ",
        // so "a\nb" becomes "a; b"; the cookies below are joined the same way.
        val accountNames = account.accountName.replace("\n", "; ")
        // The token's UTF-8 bytes are Base64-encoded without line breaks and then URL-encoded, so
        // "+", "/" and "=" become percent escapes; "a" gives "YQ==" and then "YQ%3D%3D". An empty
        // token, or any exception on the way, sends "".
        val finalFcmToken = if (fcmToken.isNotEmpty()) {
            try {
                val charset = StandardCharsets.UTF_8
                val base64Encoded = Base64.encodeToString(fcmToken.toByteArray(charset), Base64.NO_WRAP)

                URLEncoder.encode(base64Encoded, charset.name())
            } catch (e: Exception) {
                ""
            }
        } else {
            ""
        }
        val logout = AuthApiClient.logout(
            config = configuration,
            fcmToken = finalFcmToken,
            cookies = account.cookies.replace("\n", "; "),
            accountName = accountNames
        )
        // The account is removed locally before the result is checked, so it is gone whether the
        // server logout succeeded or not.
        accountRepository.removeAccount(account)
        if (logout.isSuccess) {
            // isChangeAccount only chooses SuccessChangeAccount over Success. In both branches the
            // callback runs first and the same result is then posted on EventBus as a LogoutEvent.
            val result =
                if (isChangeAccount) LogoutResult.SuccessChangeAccount else LogoutResult.Success
            logoutSuccess(result)
            EventBus.send(LogoutEvent(result))
        } else {
            val result = LogoutResult.Failure(
                Error(
                    code = logout.returnCode,
                    description = logout.returnMessage
                )
            )
            logoutFailure(result)
            EventBus.send(LogoutEvent(result))
        }
    }

    /** The API logout under the argument names LogoutCoroutine uses; logoutAll is a change of account. */
    @JvmName("logoutByApiOf")
    internal suspend fun logoutByApi(
        accountInfo: AccountInfo,
        onSuccess: (LogoutResult) -> Unit,
        onFailed: (LogoutResult) -> Unit,
        logoutAll: Boolean,
    ) = logoutByApi(accountInfo, onSuccess, onFailed, isChangeAccount = logoutAll)

    /**
     * Builds a LogoutController from the configuration's URLs and creates a WebView with the
     * configured user agent on the main thread, as Android requires. It passes the application
     * context so the WebView does not hold an activity, attaches the controller, and then waits on
     * the controller's logout events.
     */
    private suspend fun logoutByWebView(
        context: Context,
        logoutSuccess: ((LogoutResult) -> Unit),
        logoutFailure: ((LogoutResult.Failure) -> Unit)
    ) {
        val tag = logger.tag
        try {
            if (Logger.isLoggable(LogLevel.INFO)) {
                Logger.log(LogLevel.INFO, tag, null, "[WorksLoginSDK] Logout by WebView")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val logoutController = LogoutController((LoginUrlBuilder((configuration))))
        val userAgent = configuration.userAgentForWebView
        withContext(Dispatchers.Main) {
            WebView(context.applicationContext).apply {
                settings.userAgentString = userAgent
                logoutController.attach(this)
            }
        }

        // collect suspends the logout coroutine until the event flow ends; LoginCollector receives
        // this manager and both callbacks to report the outcome.
        logoutController.logoutEvent.collect(LoginCollector(this, logoutSuccess, logoutFailure))
    }

    /**
     * Does nothing unless share accounts are supported. Otherwise it writes account_version 1 on
     * every call. A migration already done is skipped only when the service type is not GOV and a
     * share account exists, so GOV services, or those without a share account, migrate again.
     */
    suspend fun migrateShareAccounts() {
        val config = configuration
        if (!config.supportShareAccount) return

        preferenceStore.get()?.edit()?.apply {
            putInt("account_version", 1)
            apply()
        }

        // When the preference store returns null, the flag reads as false and the flag below is
        // never written, so the migration runs on every call.
        val alreadyMigrated = preferenceStore.get()?.getBoolean("already_migrated_accounts", false) ?: false
        if (alreadyMigrated) {
            val deepLinkRequest = accountRepository.deepLinkRequestUseCase
            if (deepLinkRequest.config.serviceType != OneAuthConfiguration.ServiceType.GOV &&
                deepLinkRequest.entryFilter.shareAccountStore.getAccount() != null
            ) {
                return
            }
        }

        val tag = logger.tag
        try {
            if (Logger.isLoggable(LogLevel.INFO)) {
                Logger.log(LogLevel.INFO, tag, null, "[ShareSync] migration start")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The flag is set only after migrate returns; if migrate throws, the flag stays false and
        // the next call migrates again.
        accountRepository.migrate()
        preferenceStore.get()?.edit()?.apply {
            putBoolean("already_migrated_accounts", true)
            apply()
        }
        try {
            if (Logger.isLoggable(LogLevel.INFO)) {
                Logger.log(LogLevel.INFO, tag, null, "[ShareSync] migration done")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * For RESULT_OK, a missing or empty extra, a decode error, or a Success whose account is null
     * both in the result and in the repository each give a Failure. A Success is rebuilt with the
     * resolved account and keeps mobileLoginType and fidoRegisterEnabled, and any other decoded
     * result passes through unchanged. For RESULT_CANCELED the result is always a Cancel, explicit
     * only when the JSON decodes to an explicit Cancel. Any other result code gives a Failure.
     */
    fun parseLoginResult(data: ActivityResult): LoginResult {
        val loginResult: LoginResult
        val intent = data.data
        when (data.resultCode) {
            Activity.RESULT_OK -> {
                val loginResultJson =
                    intent?.getStringExtra("LOGIN_RESULT") ?: ""
                if (loginResultJson.isEmpty()) {
                    return LoginResult.Failure(Error(description = "loginResult is null"))
                }
                loginResult = runCatching {
                    Json.decodeFromString(LoginResult.serializer(), loginResultJson)
                }.map { result ->
                    if (result is LoginResult.Success) {
                        // The account carried in the result wins; the repository's current account
                        // is used only when the result has none.
                        val account = result.account ?: accountRepository.getAccount()
                        if (account == null) {
                            LoginResult.Failure(Error(description = "account is null"))
                        } else {
                            LoginResult.Success(
                                account,
                                result.mobileLoginType,
                                result.fidoRegisterEnabled
                            )
                        }
                    } else {
                        result
                    }
                }.getOrElse {
                    LoginResult.Failure(Error(description = "Failed to parse loginResult: ${it.message}"))
                }
            }
            Activity.RESULT_CANCELED -> {
                val loginResultJson =
                    intent?.getStringExtra("LOGIN_RESULT") ?: ""
                loginResult = if (loginResultJson.isEmpty()) {
                    LoginResult.Cancel(false)
                } else {
                    runCatching {
                        Json.decodeFromString(LoginResult.serializer(), loginResultJson)
                    }.map { result ->
                        if (result is LoginResult.Cancel) {
                            LoginResult.Cancel(result.isExplicit)
                        } else {
                            LoginResult.Cancel(false)
                        }
                    }.getOrElse {
                        LoginResult.Cancel(false)
                    }
                }
            }
            else -> {
                return LoginResult.Failure(Error(description = "Failed Parse Login Result"))
            }
        }
        return loginResult
    }

    fun startAccountList(
        context: HostActivity,
        activityResultCallback: ActivityResultLauncher<Intent>
    ) {
        // Without share accounts nothing is launched, so the result callback never fires for this
        // call.
        if (!accountRepository.hasShareAccounts()) return
        val loginIntent =
            Intent(context, LoginActivity::class.java)
        loginIntent.putExtra("EXTRA_LOGIN_MODE", LoginActivityMode.SHARE_ACCOUNT_LIST)
        // With CLEAR_TOP and SINGLE_TOP, an existing LoginActivity in the task has the activities
        // above it cleared and receives this intent itself instead of a new instance being
        // created.
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activityResultCallback.launch(loginIntent)
    }

    /**
     * Opens the login info screen of the signed-in account, with [viewConfiguration]; a logout
     * there comes back as the LOGOUT_RESULT extra.
     */
    fun startLoginInfo(
        context: Context,
        viewConfiguration: LoginInfoViewConfiguration,
        activityResultCallback: ActivityResultLauncher<Intent>
    ) {
        // The info screen gets only the view configuration; which account it shows is decided
        // inside that screen.
        val intent = Intent(context, LoginInfoActivity::class.java)
        intent.putExtra("EXTRA_LOGIN_VIEW_CONFIG", viewConfiguration)
        activityResultCallback.launch(intent)
    }
}
