package unnamed

import com.naver.whaleclass.R
import com.belmevik.workslogin.model.LoginType

internal class PhoneLoginDisconnectCoroutine(private val viewModel: LoginInfoViewModel) {

    /**
     * Disconnects the phone login and updates the state from the outcome.
     */
    suspend fun run() {
        val loginInfoLiveData = viewModel.loginInfoLiveData
        this.viewModel.naverLoginRepository.disconnectOther(LoginType.PHONE)
            .let {
                val result = it.message
                // Success and already-disconnected both remove PHONE from integratedLoginTypes. A
                // null list becomes empty, and a null current value stays null. Success shows a
                // fixed string; already-disconnected shows the returned message. Every other
                // outcome passes that message to launchWithText.
                when {
                    it.isSuccess -> {
                        loginInfoLiveData.value = loginInfoLiveData.value?.copy(
                            linkInfo = loginInfoLiveData.value
                                ?.linkInfo
                                ?.filter { type -> type != LoginType.PHONE }
                                ?: emptyList(),
                        )
                        this.viewModel.postErrorToastEvent(viewModel.appContext.getString(R.string.login_info_toast_login_integrate_disconnect))
                    }
                    it.isAlreadyDisconnected -> {
                        loginInfoLiveData.value = loginInfoLiveData.value?.copy(
                            linkInfo = loginInfoLiveData.value
                                ?.linkInfo
                                ?.filter { type -> type != LoginType.PHONE }
                                ?: emptyList(),
                        )
                        this.viewModel.postErrorToastEvent(result)
                    }
                    it.noOtherLoginType() -> {
                        this.viewModel.showAlert(result)
                    }
                    else -> {
                        this.viewModel.showAlert(result)
                    }
                }
            }
    }
}
