package unnamed

/** The builder of the auth web URLs; FidoWebAuthnClient reads its authUrl. */
typealias WebLoginUrlSupport = LoginUrlBuilder
