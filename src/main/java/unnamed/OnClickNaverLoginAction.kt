package unnamed

import com.naver.whaleclass.R
import com.belmevik.workslogin.model.LoginType
import com.navercorp.nid.NidOAuth

suspend fun LoginInfoViewModel.onClickNaverLoginAction() {
        val result = domainLoginRepository.disconnectOtherLogin(LoginType.NAVER)
        val message = result.message

        if (result.isSuccess) {

            // Removes only NAVER from the linked types. A missing list becomes empty, and a null
            // login info stays null.
            loginInfoLiveData.value = loginInfoLiveData.value?.copy(
                linkInfo = loginInfoLiveData.value?.linkInfo?.filterNot { it == LoginType.NAVER } ?: listOf()
            )

            showToast(
                getAppContext().getString(R.string.login_info_toast_login_integrate_naver_id_disconnect)
            )
            // Also logs out the local SDK session, but only when client info is present.
            naverLoginRepository.clientInfo?.let { info ->
                NidOAuth.logout(
                    Session(
                        naverLoginRepository.environment,
                        ClientCredentials(info.clientId, info.clientSecret)
                    ).credentials
                )
            }
        } else if (result.isAlreadyDisconnected) {
            // A link that was already disconnected updates the list the same way as a success,
            // then shows the returned message.
            loginInfoLiveData.value = loginInfoLiveData.value?.copy(
                linkInfo = loginInfoLiveData.value?.linkInfo?.filterNot { it == LoginType.NAVER } ?: listOf()
            )

            showToast(message)
        } else {
            if (result.noOtherLoginType()) {
                showErrorMessage(message)
            } else {
                showErrorMessage(message)
            }
        }
    }
