package unnamed

/** Body of `fido2/v1/auth/challenge`: who signs in, and the request being approved if any. */
data class FidoAuthChallengeRequest(
    val loginParam: String?,
    val countryCode: String?,
    val fidoRequestId: String?,
    val mdmCode: String?,
)
