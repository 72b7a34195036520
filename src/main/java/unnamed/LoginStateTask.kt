package unnamed

import kotlinx.coroutines.Job

/**
 * The token check the account change screen (CookieCheckFragment, kind 0) hands to checkLogin: a
 * stored whale token is checked against the app's server.
 */
class LoginStateTask(private val kind: Int, private val payload: Any) : (String, (Boolean) -> Unit) -> Job {
    override fun invoke(token: String, onResult: (Boolean) -> Unit): Job =
        BaseModel().checkWhaleToken(token, onResult)
}
