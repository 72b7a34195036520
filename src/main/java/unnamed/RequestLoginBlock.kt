/*
 * Handles the intent that returns from the OAuth step: no intent ends as a user cancel, an intent
 * without a code ends with its error, and otherwise login proceeds.
 */
package unnamed

import android.content.Intent
import com.navercorp.nid.core.data.errorcode.NidOAuthErrorCode
import com.navercorp.nid.oauth.activity.NidOAuthBridgeActivity
import com.navercorp.nid.oauth.domain.vo.LoginInfo

private suspend fun NidOAuthBridgeActivity.requestLogin(authCompleteData: Intent?) {
        if (authCompleteData == null) {
            finishWithErrorResult(NidOAuthErrorCode.CLIENT_USER_CANCEL)
            return
        }
        val state = authCompleteData.getStringExtra("oauth_state")
        val code = authCompleteData.getStringExtra("oauth_code")
        val errorCode = authCompleteData.getStringExtra("oauth_error_code")
        val errorDesc = authCompleteData.getStringExtra("oauth_error_desc")
        // The error code and description are kept in LoginInfo even when a code is present.
        val loginInfo = LoginInfo(code, state, errorCode, errorDesc)

        if (code.isNullOrEmpty()) {
            finishWithErrorResult(authCompleteData)
            return
        }

        login(loginInfo)
    }
