/*
 * Disconnects the linked Naver login through domainLoginRepository and updates the screen from the
 * result. On success, or when it was already disconnected, NAVER is removed from linkInfo and a
 * toast is posted. On success the Naver OAuth session is also logged out, and in other cases an
 * alert shows the message.
 */
package unnamed

import com.naver.whaleclass.R
import com.belmevik.workslogin.model.LoginType
import com.navercorp.nid.NidOAuth

internal suspend fun LoginInfoViewModel.onClickNaverLoginAction() {
        val result = domainLoginRepository.disconnectOtherLogin(LoginType.NAVER)
        val message = result.message

        if (result.isSuccess) {

            // If loginInfoLiveData holds no value, copy is skipped and the value stays null; a
            // null linkInfo becomes an empty list.
            loginInfoLiveData.value = loginInfoLiveData.value?.copy(
                linkInfo = loginInfoLiveData.value?.linkInfo?.filterNot { it == LoginType.NAVER } ?: listOf()
            )

            postErrorToastEvent(
                appContext.getString(R.string.login_info_toast_login_integrate_naver_id_disconnect)
            )
            naverLoginRepository.clientInfo?.let { info ->
                NidOAuth.logout(
                    NaverLoginClient.Request(
                        naverLoginRepository.context,
                        NaverLoginClient.Credentials(info.clientId, info.clientSecret)
                    ).credentials
                )
            }
        } else if (result.isAlreadyDisconnected) {
            loginInfoLiveData.value = loginInfoLiveData.value?.copy(
                linkInfo = loginInfoLiveData.value?.linkInfo?.filterNot { it == LoginType.NAVER } ?: listOf()
            )

            postErrorToastEvent(message)
        } else {
            if (result.noOtherLoginType()) {
                showAlert(message)
            } else {
                showAlert(message)
            }
        }
    }
