/*
 * Runs two logout steps at once in the given scope: token deletion and a logout call on the
 * repository's store. It waits for both and then returns true.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class LogoutPreJobContinuation(private val fragment: SettingFragment) {
    suspend fun invoke(scope: CoroutineScope): Boolean {

        val deleteToken = scope.async {
            DeleteTokenContinuation(fragment).run()
        }

        val gsaasLogout = scope.async {
            GsaasLogoutContinuation(fragment).run()
        }
        // The two steps are awaited in turn, and an exception from either step is rethrown here.
        deleteToken.await()
        gsaasLogout.await()
        return true
    }

    class DeleteTokenContinuation(private val fragment: SettingFragment) {
        suspend fun run() {
            val repository = fragment.tokenRepository()

            val cookie = whaleCookie
            // With an empty whaleCookie there is nothing to send, so the store call is skipped;
            // the logout step below does the same.
            if (cookie.isNotEmpty()) {
                repository.store.deleteToken(
                    cookie, DeleteTokenCallback()
                )
            }
        }
    }

    class GsaasLogoutContinuation(private val fragment: SettingFragment) {
        suspend fun run() {
            val repository = fragment.tokenRepository()
            val result = GsaasLogoutResult()


            val cookie = whaleCookie
            if (cookie.isNotEmpty()) {
                repository.store.logout(
                    cookie, LogoutListener(result), LogoutErrorHandler()
                )
            }

        }
    }
}
