/*
 * Builds a coroutine block that records the last OAuth error code and description. Any exception
 * is logged with its message and not rethrown, so the coroutine completes normally.
 */
package unnamed

import com.navercorp.nid.core.log.NidLog
import com.navercorp.nid.oauth.activity.NidOAuthBridgeActivity
import kotlinx.coroutines.CoroutineScope

fun NidOAuthBridgeActivity.setUpLastErrorInfo(errorCode: String, errorDescription: String): suspend CoroutineScope.() -> Unit = {
        try {
            setUpOAuthInfo.setUpLastErrorInfo(errorCode, errorDescription)
        } catch (e: Exception) {
            NidLog.e("NidOAuthBridgeActivity", "setUpLastErrorInfo error : ${e.message}")
        }
}
