package unnamed

/**
 * The GSaaS start at the location the token check answered with (gsaasLoginFinish's
 * nonContentTypeStartGSaas), which the account change screen (CookieCheckFragment, kind 0) hands
 * to checkLogin: the session's token is stored by then, so the screen goes on as signed in.
 */
class LoginStateTask(private val kind: Int, private val payload: Any) : (String?) -> Unit {
    override fun invoke(location: String?) {
        Logger2.debug("gsaas start at $location")
        DispatchingCallback(kind, payload).invoke()
    }
}
