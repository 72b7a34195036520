/*
 * Runs a screen that lists shared accounts and reports the user's choice back to the caller as an
 * activity result. createIntent packs a parcelable configuration and a JSON-encoded account list
 * into the launch Intent. onCreate reads both back, decodes the list into the ViewModel, draws the
 * Compose screen and then collects four ViewModel event streams. Close, add and select events
 * finish the activity, the last two after setting a result. A remove event opens a confirmation
 * dialog whose positive button calls back into the ViewModel with the account id held in the
 * dialog's bundle.
 */
package com.belmevik.worksshareaccount.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.naver.whaleclass.R
import com.belmevik.worksshareaccount.config.ShareAccountViewConfiguration
import com.belmevik.worksshareaccount.model.ShareAccountActionType
import com.belmevik.worksshareaccount.ui.component.ShareAccountListScreen
import com.belmevik.worksshareaccount.utils.JsonUtils
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import unnamed.AlertDialogFragment
import unnamed.BaseComposeActivity
import unnamed.LogLevel
import unnamed.Logger3
import unnamed.ShareAccountDto
import unnamed.repeatOnLifecycle

/**
 * Implements the dialog listener so that the remove-confirmation dialog it shows can report button
 * clicks back to this activity.
 */
class ShareAccountActivity : BaseComposeActivity(), AlertDialogFragment.DialogActionListener {

    companion object {
        /**
         * The dialog bundle uses this key to carry the id of the account to remove, from the
         * remove event through to onClickPositiveButton.
         */
        private const val ALERT_BUNDLE_KEY_REMOVE_ID = "ALERT_BUNDLE_KEY_REMOVE_ID"
        /**
         * Dialog id that onClickPositiveButton matches on. Clicks from any other dialog id are
         * ignored.
         */
        private const val ALERT_DIALOG_REMOVE_SHARE_ACCOUNT = 1000
        private val log = Logger3(ShareAccountActivity::class.java.simpleName)

        /**
         * 활동 시작을 위한 명시적 인텐트 생성
         * 계정 목록은 JSON으로 직렬화되어 전달됨
         *
         * 계정 선택 후 반환되는 값:
         * - EXTRA_ACTION_TYPE: 계정 선택(SELECT) 또는 다른 계정 사용(ADD)
         * - getStringExtra(EXTRA_SHARE_ACCOUNT_ID): 선택된 계정의 ID (계정이 선택된 경우)
         *
         * @param context 컨텍스트
         * @param config 화면 설정
         * @param accountList 표시할 공유 계정 목록
         * @return shareAccountActivityを起動する明示的Intent
         */
        fun createIntent(
            context: Context,
            config: ShareAccountViewConfiguration,
            accountList: List<ShareAccountDto>
        ): Intent {
            // If encoding fails, the account-list extra is never put. onCreate then finds it
            // missing and finishes the activity.
            return Intent(context, ShareAccountActivity::class.java).apply {
                putExtra(BUNDLE_KEY_CONFIG, config)
                runCatching {
                    // 계정 목록을 JSON 문자열로 직렬화
                    JsonUtils.json.encodeToString(
                        ListSerializer(ShareAccountDto.serializer()),
                        accountList
                    )
                }.onSuccess { json ->
                    putExtra(BUNDLE_KEY_ACCOUNT_LIST, json)
                }.onFailure {
                    // Logging sits in its own try so that a failure inside Logger3 is only printed
                    // and does not escape createIntent.
                    try {
                        if (Logger3.isLoggable(LogLevel.ERROR)) {
                            Logger3.log(LogLevel.ERROR, log.tag, it, "[ShareAccountActivity] Failed to encode account list to JSON")
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                // With an instance of this activity already on top, these flags let it be reused
                // rather than stacked a second time.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
        }

        const val BUNDLE_KEY_CONFIG = "BUNDLE_KEY_CONFIG"
        const val BUNDLE_KEY_ACCOUNT_LIST = "BUNDLE_KEY_ACCOUNT_LIST"
        /**
         * Result extras read by the caller. EXTRA_ACTION_TYPE holds the code of a
         * ShareAccountActionType. The id and username extras are set only for SELECT.
         */
        const val EXTRA_SHARE_ACCOUNT_ID = "EXTRA_SHARE_ACCOUNT_ID"
        const val EXTRA_SHARE_ACCOUNT_USERNAME = "EXTRA_SHARE_ACCOUNT_USERNAME"
        const val EXTRA_ACTION_TYPE = "EXTRA_ACTION_TYPE"
    }

    val viewModel: ShareAccountViewModel by viewModels()

    /**
     * Starts as a default configuration and is replaced in onCreate before initView reads it.
     */
    private var shareAccountViewConfiguration = ShareAccountViewConfiguration()

    private fun initView() {
        setContent {
            ShareAccountListScreen(
                Modifier.background(colorResource(R.color.White), RectangleShape).systemBarsPadding(),
                shareAccountViewConfiguration,
                viewModel
            )
        }
    }

    private fun initViewModel() {
        // 인텐트에서 JSON 문자열로 전달된 공유 계정 목록을 파싱하여 ViewModel에 전달함
        // 초기화에 실패하면 빈 목록을 전달함
        val jsonString = intent.getStringExtra(BUNDLE_KEY_ACCOUNT_LIST).orEmpty()
        // A missing extra and an empty string both come through as "" after orEmpty(), so both
        // take this branch. It logs a warning and yields an empty list.
        val accountList = if (jsonString.isEmpty()) {
            try {
                if (Logger3.isLoggable(LogLevel.WARN)) {
                    Logger3.log(LogLevel.WARN, log.tag, null, "[ShareAccountActivity] Account list JSON is null or empty")
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            emptyList()
        } else {
            // Malformed JSON is logged and falls back to an empty list through getOrDefault, so
            // viewModel.init always receives a list.
            runCatching {
                // JSON 문자열을 List<ShareAccountDto>로 역직렬화
                JsonUtils.json.decodeFromString(
                    ListSerializer(ShareAccountDto.serializer()),
                    jsonString
                )
            }.onFailure { e ->
                try {
                    if (Logger3.isLoggable(LogLevel.ERROR)) {
                        Logger3.log(LogLevel.ERROR, log.tag, e, "[ShareAccountActivity] Failed to decode account list from JSON")
                    }
                } catch (e2: java.lang.Exception) {
                    e2.printStackTrace()
                }
            }.getOrDefault(emptyList())
        }

        // ViewModel 초기화
        viewModel.init(accountList)
    }

    private fun observeEvents() {
        // Each event stream is collected in its own coroutine, so one stream's collector never
        // waits on another.
        lifecycleScope.launch { repeatOnLifecycle(this@ShareAccountActivity) {
            viewModel.closeEvent.collect {
                finish()
            }
        } }

        lifecycleScope.launch { repeatOnLifecycle(this@ShareAccountActivity) {
            viewModel.addOtherAccountEvent.collect {
                setResult(RESULT_OK, Intent().apply {
                    // ADD returns only the action type, with no account id or username.
                    putExtra(EXTRA_ACTION_TYPE, ShareAccountActionType.ADD.code)
                })
                finish()
            }
        } }

        lifecycleScope.launch { repeatOnLifecycle(this@ShareAccountActivity) {
            // Each event is destructured into the account id and username that are returned to the
            // caller.
            viewModel.loginShareAccountEvent.collect { (shareAccountId, shareAccountUserName) ->
                setResult(RESULT_OK, Intent().apply {
                    putExtra(EXTRA_ACTION_TYPE, ShareAccountActionType.SELECT.code)
                    putExtra(EXTRA_SHARE_ACCOUNT_ID, shareAccountId)
                    putExtra(EXTRA_SHARE_ACCOUNT_USERNAME, shareAccountUserName)
                })
                finish()
            }
        } }

        lifecycleScope.launch { repeatOnLifecycle(this@ShareAccountActivity) {
            viewModel.removeShareAccountEvent.collect { (shareAccountId, shareAccountUserName) ->
                val dialogBundle = bundleOf(ALERT_BUNDLE_KEY_REMOVE_ID to shareAccountId)
                val dialogFragment = AlertDialogFragment.Builder(ALERT_DIALOG_REMOVE_SHARE_ACCOUNT)
                    .apply {
                        titleResId = R.string.login_accountlist_alert_delete_title
                        message = applicationContext.getString(R.string.login_accountlist_alert_delete_desc, shareAccountUserName)
                        positiveButton = R.string.login_accountlist_alert_delete_confirm
                        negativeButton = R.string.login_accountlist_alert_delete_cancel
                        actionBundle = dialogBundle
                    }.build()
                dialogFragment.show(supportFragmentManager, "yr0")
            }
        } }
    }

    /**
     * Only a confirmed removal acts. A null bundle or a missing id is skipped without calling the
     * ViewModel.
     */
    override fun onClickPositiveButton(dialogId: Int, actionBundle: Bundle?) {
        when (dialogId) {
            ALERT_DIALOG_REMOVE_SHARE_ACCOUNT -> {
                actionBundle?.getString(ALERT_BUNDLE_KEY_REMOVE_ID)?.let { shareAccountId ->
                    viewModel.removeShareAccount(shareAccountId)
                }
            }
            else -> {}
        }
    }

    /**
     * Declining or cancelling the dialog leaves the account list unchanged.
     */
    override fun onClickNegativeButton(dialogId: Int) {}

    override fun onCancel(dialogId: Int) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // finish() does not return from onCreate, so the setup below still runs. In that case
        // initViewModel takes its empty-list branch.
        if (!intent.hasExtra(BUNDLE_KEY_ACCOUNT_LIST)) {
            finish()
        }

        // shareAccountViewConfiguration 초기값 설정
        shareAccountViewConfiguration =
            intent.getParcelableExtra(BUNDLE_KEY_CONFIG) ?: ShareAccountViewConfiguration()

        // The ViewModel is given its list before the UI is built and before its events are
        // collected.
        initViewModel()
        initView()
        observeEvents()
    }
}
