package unnamed

import com.navercorp.nid.oauth.util.NidOAuthCallback

/** Hands the social login SDK's answer to the screen's completion as a Result. */
class NaverAuthCallback(private val completion: (Result<String>) -> Unit) : NidOAuthCallback {
    override fun onSuccess() {
        completion(Result.success(""))
    }

    override fun onFailure(errorCode: String?, errorDescription: String?) {
        completion(Result.failure(IllegalStateException("$errorCode: $errorDescription")))
    }
}
