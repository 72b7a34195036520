/*
 * Disconnects the phone login link through the repository and updates the login info screen from
 * the result. The class is a suspend function type, so it can be passed straight in as a coroutine
 * body, and invoke only delegates to run. Success and already-disconnected both drop PHONE from
 * the shown links and show a toast. Every other outcome shows the message in an alert.
 */
package unnamed

import com.naver.whaleclass.R
import com.belmevik.workslogin.model.LoginType
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class PhoneLoginDisconnectCoroutine(private val viewModel: LoginInfoViewModel) : suspend (CoroutineScope) -> Unit {

    /** As a coroutine body: the login info screen's phone switch launches it (LoginActionHandler). */
    constructor(viewModel: LoginInfoViewModel, completion: Continuation<Unit>?) : this(viewModel)

    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(p1: CoroutineScope) = run()

    suspend fun run() {
        val loginInfoLiveData = viewModel.loginInfoLiveData
        this.viewModel.naverLoginRepository.disconnectOther(LoginType.PHONE)
            .let {
                val result = it.message
                when {
                    it.isSuccess -> {
                        // A null screen state stays null and a null link list becomes empty; for
                        // example, links [PHONE, X] become [X].
                        loginInfoLiveData.value = loginInfoLiveData.value?.copy(
                            linkInfo = loginInfoLiveData.value
                                ?.linkInfo
                                ?.filter { type -> type != LoginType.PHONE }
                                ?: emptyList(),
                        )
                        // On success a fixed string is shown, not the server message.
                        this.viewModel.postErrorToastEvent(viewModel.appContext.getString(R.string.login_info_toast_login_integrate_disconnect))
                    }
                    // Checked after isSuccess, so success wins if both flags are set.
                    it.isAlreadyDisconnected -> {
                        loginInfoLiveData.value = loginInfoLiveData.value?.copy(
                            linkInfo = loginInfoLiveData.value
                                ?.linkInfo
                                ?.filter { type -> type != LoginType.PHONE }
                                ?: emptyList(),
                        )
                        this.viewModel.postErrorToastEvent(result)
                    }
                    // Takes the same path as the else branch: both show the server message in an
                    // alert.
                    it.noOtherLoginType() -> {
                        this.viewModel.launchWithText(result)
                    }
                    else -> {
                        this.viewModel.launchWithText(result)
                    }
                }
            }
    }
}

/** Shows the message in an alert (the disconnect's failures). */
private fun LoginInfoViewModel.launchWithText(message: String?) = showAlert(message)
