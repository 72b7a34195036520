package unnamed

/** What the lookup of a FIDO approval request (fido2/auth/req) found. */
enum class FidoRequestState {
    /** Still waiting: the approval can go on to the authenticator. */
    VALID,
    /** The request expired before it was approved. */
    EXPIRED,
    /** The request was cancelled: the screen closes. */
    CANCELLED,
    /** The lookup failed. */
    ERROR,
}
