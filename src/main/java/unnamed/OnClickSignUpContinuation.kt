/*
 * Coroutine body for the sign-up click. Whether or not the login manager's settings hold an MDM
 * code, it posts a navigation event from the first login step to the join screen.
 */
package unnamed

import com.naver.whaleclass.R
import com.belmevik.workslogin.model.LoginEvent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

private suspend fun onClickSignUp(viewModel: LoginStep1ViewModel) {
        val mdmCode = viewModel.loginManager.settings.mdmCode
        // A null or empty MDM code is taken as a non-MDM device.
        if (mdmCode.isNullOrEmpty()) {
            // MDM 기기가 아닌 경우
            val prepareLogin = viewModel.loginManager.config.joinConfig
            if (prepareLogin != null && prepareLogin.useInvite) {
                viewModel.loginManager
            }
            // 회원가입 화면으로 이동
            viewModel.postEvent(
                LoginEvent.Navigate(
                    R.id.action_loginStep1Fragment_to_joinFragment,
                )
            )
        } else {
            viewModel.loginManager
            // 회원가입 화면으로 이동
            viewModel.postEvent(
                LoginEvent.Navigate(
                    R.id.action_loginStep1Fragment_to_joinFragment,
                )
            )
        }
    }

/** Goes on to sign-up as a coroutine body (LoginTaskSupplier launches it). */
class OnClickSignUpContinuation(
    private val viewModel: LoginStep1ViewModel,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; the work runs directly in onClickSignUp.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        onClickSignUp(viewModel)
    }
}
