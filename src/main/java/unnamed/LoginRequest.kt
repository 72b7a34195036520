package unnamed

/**
 * What a login screen hands on to the module after its login: the group invite to accept (invite
 * join page), or a BMC mobile-ID login with its nonce.
 */
abstract class LoginRequest {
    open fun getNonce(): String? = null

    data class InviteRequest(val code: String) : LoginRequest()
}

/** The module's event bus under the name the invite join page sends on. */
typealias LoginRequestBus = EventBus
